/*
 * Small text helpers for empty checks, emoji detection, clipboard copies with a toast, and
 * two-decimal rounding.
 */
package com.gznb.common.commonutils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringUtil {

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as not empty.
        return s == null || s.length() == 0;
    }

    /** True when the text holds an emoji or other pictograph. */
    public static boolean isEmoji(String s) {
        if (s == null) {
            return false;
        }
        // Steps by code point so a character outside the BMP, stored as two chars, is read as one
        // value; U+1F600 advances i by 2.
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            // Any code point from U+1F000 up counts, as do two symbol blocks, variation selector
            // 16 and the zero-width joiner.
            if (cp >= 0x1F000 || (cp >= 0x2600 && cp <= 0x27BF) || (cp >= 0x2B00 && cp <= 0x2BFF)
                    || cp == 0xFE0F || cp == 0x200D) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static void copyContent(Context context, String text) {
        copy(context, text, "复制成功");
    }

    /** Copies a link or account name. */
    public static void copyContent1(Context context, String text) {
        copy(context, text, "已复制到剪贴板");
    }

    private static void copy(Context context, String text, String tip) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    /** At most two decimals, trailing zeros dropped: "8.499999" gives "8.5". */
    public static String getSingleDouble2(String number) {
        try {
            // "100" strips to 1E+2, which toPlainString prints as "100"; "2.345" gives "2.35" by
            // HALF_UP.
            return new BigDecimal(number.trim()).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
        } catch (RuntimeException e) {
            // Null or non-numeric input is returned unchanged.
            return number;
        }
    }
}
