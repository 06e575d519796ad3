/*
 * Shows a centred XPopup dialog built from a title, a content string, a confirm label and a
 * listener, all captured at construction. onCreate finds the four text views, fills three of them
 * and registers the dialog as the click handler for both buttons. onClick then calls the listener
 * only for confirm, and both buttons close the dialog.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

/**
 * Centered tip: title, content and a confirm button that calls the listener; cancel only closes.
 */
public class PublicTipsPop extends CenterPopupView implements View.OnClickListener {

    public String title, content, confirm;
    public OnCallBackListener onCallBackListener;
    /**
     * Null until onCreate assigns them, so subclasses must call super.onCreate before using them.
     */
    public TextView tv_title, tv_content, tv_cancel, tv_confirm;

    public PublicTipsPop(@NonNull Context context, String title, String content, String confirm, OnCallBackListener onCallBackListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.confirm = confirm;
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_public_tips;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        // A null string passed to setText shows an empty view.
        tv_title.setText(title);
        tv_content.setText(content);
        tv_confirm.setText(confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called with null. A null listener therefore throws on confirm before the
        // dialog is dismissed.
        if (v.getId() == R.id.tv_confirm) {
            onCallBackListener.callBack(null);
        }
        dismiss();
    }
}
