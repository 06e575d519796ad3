/*
 * Bottom popup that shows the text passed to the constructor, with doubled CRLF line breaks
 * collapsed, and closes when its close area is tapped.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;

public class PagerBottomPopup extends BottomPopupView {
    public String content;
    public TextView infoText;
    public LinearLayout closeLayout;

    public PagerBottomPopup(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.item_gift_detail;
    }

    // 执行初始化操作，比如：findView，设置点击
    @Override
    public void onCreate() {
        super.onCreate();
        infoText = findViewById(R.id.fuli_info);
        closeLayout = findViewById(R.id.ll_guanbi);
        //防止产生多的空行
        content = content.replace("\r\n\r\n", "\r\n");
        infoText.setText(content);
        closeLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // 点击后弹窗消失
                dismiss();
            }
        });
    }

    /**
     * onShow and onDismiss only call the superclass.
     */
    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

}
