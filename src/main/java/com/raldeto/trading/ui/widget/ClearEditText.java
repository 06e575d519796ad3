package com.raldeto.trading.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.raldeto.trading.listener.OnCallBackListener;

/**
 * The search box: a ClearableEditText that also tells the listener given to setOnClearListener when its clear icon empties it.
 */
public class ClearEditText extends ClearableEditText {
    private OnCallBackListener onClearListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClearListener(OnCallBackListener listener) {
        onClearListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean hadText = length() > 0;
        boolean handled = super.onTouchEvent(event);
        if (hadText && length() == 0 && onClearListener != null) {
            onClearListener.callBack(null);
        }
        return handled;
    }
}
