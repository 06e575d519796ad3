package com.gznb.common.commonwidget;

import android.os.SystemClock;
import android.view.View;

/**
 * Drops a click that comes within MIN_CLICK_DELAY_TIME of the last one it passed on.
 */
public abstract class OnNoDoubleClickListener implements View.OnClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
