/*
 * Bottom sheet that shows the constructor's title and content strings as two tappable options plus
 * a cancel entry. Tapping the first option reports 1 to the listener and the second reports 2,
 * each followed by dismiss; cancel only dismisses.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;

public class CommphotoBottomPop extends BottomPopupView implements View.OnClickListener {
    public TextView tv_cancel, tv_title, tv_content;
   public OnCallBackListener onCallBackListener;
   public String title;
   public String content;

    public CommphotoBottomPop(@NonNull Context context, String title, String content, OnCallBackListener callBackListener) {
        super(context);
        this.title = title;
        this.content = content;
        this.onCallBackListener = callBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_picture_view;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // initView fills the TextView fields that initEvent then wires, so this order is required.
        initView();
        initEvent();
    }

    private void initEvent() {
        tv_cancel.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        tv_content.setOnClickListener(this);
    }

    private void initView() {
        tv_cancel = findViewById(R.id.cancel_text);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_title.setText(title);
        tv_content.setText(content);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_title:
                // The listener gets 1 for the title option and 2 for the content option; it must
                // be non-null or these taps throw.
                onCallBackListener.callBack(1);
                dismiss();
                break;
            case R.id.tv_content:
                onCallBackListener.callBack(2);
                dismiss();
                break;
            case R.id.cancel_text:

                dismiss();
                break;

        }
    }
}
