/*
 * Centered consent dialog for the user agreement and privacy policy. The two link texts open
 * WebViewActivity with type "1" or "2"; the check image toggles agreed and swaps its icon. Confirm
 * succeeds only while agreed is true: it stores false under sp_show_agreement, calls the listener
 * with null, and closes the dialog. Cancel closes the dialog and ends the process.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.core.CenterPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.WebViewActivity;

public class PrivacyPolicyPop extends CenterPopupView implements View.OnClickListener {

    public TextView userAgreementText, privacyPolicyText, cancelText, confirmText;
    public ImageView checkImage;
    /**
     * Starts false, is flipped by each tap on the check image, and is read by confirm.
     */
    public boolean agreed =false;
    public Context context;
    public OnCallBackListener callBackListener;

    public PrivacyPolicyPop(@NonNull Context context, OnCallBackListener callBackListener) {
        super(context);
        this.context = context;
        this.callBackListener = callBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_privacy_policy;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
    }

    private void initEvent() {
        userAgreementText.setOnClickListener(this);
        privacyPolicyText.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
        checkImage.setOnClickListener(this);

    }

    private void initView() {
        userAgreementText = findViewById(R.id.tv_userAgreement);
        privacyPolicyText = findViewById(R.id.tv_privacyPolicy);
        cancelText = findViewById(R.id.tv_cancel);
        confirmText = findViewById(R.id.tv_confirm);
        checkImage = findViewById(R.id.img_isAagre);
    }

    @Override
    public void onShow() {
        // The listener gets null each time the dialog appears, and null again on confirm, so the
        // argument does not tell the two calls apart.
        callBackListener.callBack(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_userAgreement:
                WebViewActivity.startAction(context,"","1");
                break;
            case R.id.tv_privacyPolicy:
                WebViewActivity.startAction(context,"","2");
                break;
            case R.id.tv_confirm:
                //同意
                if (agreed){
                    // Reached only with agreed true; the flag is written before the callback runs.
                    SPUtils.setSharedBooleanData(context,"sp_show_agreement",false);
                    callBackListener.callBack(null);
                    dismiss();
                }else {
                    ToastUitl.showShort("请认真仔细阅读并已经同意星辰游戏福利");
                }
                break;
            case R.id.tv_cancel:
                //不同意
                dismiss();
                // Ends the whole process with status 0 right after dismiss is requested.
                System.exit(0);
                break;
            case R.id.img_isAagre:
                // The icon is chosen from the old value and then the flag flips, so icon and flag
                // stay in step.
                if(agreed){
                    checkImage.setImageResource(R.mipmap.ic_unchecked);
                }else {
                    checkImage.setImageResource(R.mipmap.ic_checked);
                }
                agreed = !agreed;
                break;
        }
    }

}
