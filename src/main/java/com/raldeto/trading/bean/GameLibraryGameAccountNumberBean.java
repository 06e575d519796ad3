package com.raldeto.trading.bean;

/**
 * One game's accounts for sale: the same page of accounts as the paid-account list.
 */
public class GameLibraryGameAccountNumberBean extends AccountListCommentBean {
}
