/*
 * Callback carrying a list position together with an untyped result Object.
 */
package com.raldeto.trading.listener;

public interface OnPositionCallBackListener {
    void callBack(int position, Object object);
}
