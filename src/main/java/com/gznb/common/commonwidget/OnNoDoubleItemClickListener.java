/*
 * Throttles item clicks per listener instance before passing them to onNoDoubleClick.
 */
package com.gznb.common.commonwidget;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * Drops an item click that comes within MIN_CLICK_DELAY_TIME of the last one it passed on.
 */
public abstract class OnNoDoubleItemClickListener implements AdapterView.OnItemClickListener {
    public static final int MIN_CLICK_DELAY_TIME = 500;
    /**
     * Starts at -500 so the first click passes even with uptime near 0: 100 - (-500) = 600.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.uptimeMillis();
        // Measured from the last passed click: clicks at 0, 300 and 600 ms pass the first and the
        // last.
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            onNoDoubleClick(parent, view, position, id);
        }
    }

    public abstract void onNoDoubleClick(AdapterView<?> parent, View view, int position, long id);
}
