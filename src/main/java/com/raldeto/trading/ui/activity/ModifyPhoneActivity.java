/*
 * Handles the verification step of changing the account's phone number. The screen shows the
 * current mobile, sends it an SMS code on request and, once the server accepts the typed code,
 * opens BindingPhoneActivity with that code. The resend countdown is created in initView, started
 * only from the send callback and cancelled in onDestroy. An event tagged "modify_successfully"
 * closes this screen.
 */
package com.raldeto.trading.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.widget.CountDownTimerUtils;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.Subscriber;

public class ModifyPhoneActivity extends BaseActivity {
    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_yzm)
    public TextView tvYzm;
    @BindView(R.id.tv_next)
    public TextView tvNext;
    public CountDownTimerUtils mCountDownTimerUtils;

    @Override
    public int getLayoutId() {
        return R.layout.act_modify_phone;
    }

    @Override
    public void initView() {
        showTitle("修改手机号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        phoneText.setText("请输入" + DataUtil.getUserMobile(mContext) + "收到的短信验证码");

        // Created once per screen and reused for every send; it starts only in the success
        // callback, so a failed send leaves tvYzm as it is.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000L, 1000L);
    }

    @Subscriber(tag = "modify_successfully")
    public void onPhoneModified(Object o) {
        finish();
    }

    @OnClick({R.id.tv_yzm, R.id.tv_next})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_yzm:
                // The "bind_mobile" type and the stored mobile are sent as they are; the number is
                // read from DataUtil on each tap, not from phoneText.
                DataRequestUtil.getInstance(mContext).sendSmsCode("bind_mobile", DataUtil.getUserMobile(mContext), new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        mCountDownTimerUtils.start();
                        ToastUitl.showShort(getString(R.string.yyyzmfs));
                    }
                });
                break;
            case R.id.tv_next:
                // Final so the callback can pass the checked code on; trimming means input made
                // only of spaces counts as empty and is never sent.
                final String code = etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(code)) {
                    DataRequestUtil.getInstance(mContext).checkCode(code, new OnCallBackListener() {
                        @Override
                        public void callBack(Object data) {
                            BindingPhoneActivity.startAction(mContext, code);
                        }
                    });
                } else {
                    ToastUitl.showShort(getString(R.string.yyyzmbnwk));
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from updating tvYzm after the activity is gone; it runs
        // after super.onDestroy, so the base class's teardown comes first.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils = null;
    }
}
