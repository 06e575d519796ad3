/*
 * Formats epoch milliseconds in the device locale and turns them into relative labels.
 */
package com.gznb.common.commonutils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    public static final String dateFormatYMDHMS = "yyyy-MM-dd HH:mm:ss";
    private static final String dateFormatYMD = "yyyy-MM-dd";

    public static String formatData(String pattern, long millis) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /** "刚刚", "n分钟前", "n小时前", "n天前" within a week, else the date. */
    public static String getDateCompareNow(long millis) {
        long diff = System.currentTimeMillis() - millis;
        long minute = 60 * 1000L, hour = 60 * minute, day = 24 * hour;
        // Each unit is truncated: 90 minutes ago gives diff/hour = 1, so "1小时前"; a future time has
        // a negative diff and reads "刚刚".
        if (diff < minute) {
            return "刚刚";
        } else if (diff < hour) {
            return diff / minute + "分钟前";
        } else if (diff < day) {
            return diff / hour + "小时前";
        } else if (diff < 7 * day) {
            return diff / day + "天前";
        }
        return formatData(dateFormatYMD, millis);
    }
}
