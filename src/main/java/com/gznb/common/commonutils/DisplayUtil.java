/*
 * Converts dp to pixels with the system-wide density, rounding to nearest (3dp at density 2.75 is
 * 8.25, plus 0.5 truncates to 8), and reads the screen width in pixels.
 */
package com.gznb.common.commonutils;

import android.content.Context;
import android.content.res.Resources;

public class DisplayUtil {

    public static int dip2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
