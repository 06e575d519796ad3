/*
 * Builds one styled text from parallel arrays of parts and colours, giving each part its own
 * colour.
 */
package com.raldeto.trading.util;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Joins text parts, each drawn in its own colour ("#RRGGBB").
 */
public class StringDesignUtil {

    public static SpannableStringBuilder getSpanned(String[] texts, String[] colors) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < texts.length; i++) {
            int start = builder.length();
            builder.append(texts[i]);
            // Each span covers exactly the part just appended. colors needs at least as many
            // entries as texts, each accepted by Color.parseColor; {"Total ", "12"} with
            // {"#333333", "#FF0000"} colours "12" red.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor(colors[i])), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
