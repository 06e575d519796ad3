/*
 * Keeps the parent's layout, texts and button behaviour unchanged and only realigns the content
 * text to the start edge.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.raldeto.trading.listener.OnCallBackListener;

/**
 * PublicTipsPop with its content left-aligned, for multi-line instructions.
 */
public class PublicLeftTipsPop extends PublicTipsPop {

    public PublicLeftTipsPop(@NonNull Context context, String title, String content, String confirm, OnCallBackListener onCallBackListener) {
        super(context, title, content, confirm, onCallBackListener);
    }

    @Override
    public void onCreate() {
        // Must run first, because the parent's onCreate assigns tv_content. Calling setGravity
        // before it would hit a null field.
        super.onCreate();
        tv_content.setGravity(Gravity.START);
    }
}
