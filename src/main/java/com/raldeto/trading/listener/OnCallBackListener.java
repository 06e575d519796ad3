/*
 * Callback for an async result, handed over as an untyped Object.
 */
package com.raldeto.trading.listener;

public interface OnCallBackListener {
    void callBack(Object object);
}
