package com.gznb.common.base;

/**
 * Marker for the views a presenter talks to.
 */
public interface BaseView {
}
