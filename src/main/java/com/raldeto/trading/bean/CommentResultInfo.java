package com.raldeto.trading.bean;

import java.io.Serializable;

/**
 * The answer to addComment; no field of it is read.
 */
public class CommentResultInfo implements Serializable {
}
