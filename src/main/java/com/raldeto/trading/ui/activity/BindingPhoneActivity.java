/*
 * Lets the user bind a phone number. The send-code button requests an SMS code for the entered
 * number and starts a 60-second countdown on itself. The finish button submits the number and code
 * together with the old mobile code that startAction passed in. initView reads that old code from
 * the launching Intent and builds the timer, and onDestroy cancels the timer. A successful submit
 * posts a "modify_successfully" EventBus event and then closes the screen, so any screen
 * subscribed to that tag can react.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.widget.CountDownTimerUtils;
import com.raldeto.trading.util.DataRequestUtil;

import org.simple.eventbus.EventBus;

public class BindingPhoneActivity extends BaseActivity{
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_yzm)
    public ShapeTextView tvYzm;
    @BindView(R.id.tv_finish)
    public ShapeTextView tvFinish;

    @Override
    public int getLayoutId() {
        return R.layout.act_bind_phone;
    }
    public String phone;
    public String oldMobileCode;

    /**
     * Puts the old mobile code in the "oldMobileCode" extra, which initView reads back into the
     * field of the same name.
     */
    public static void startAction(Context context,String oldMobileCode) {
        Intent intent = new Intent(context, BindingPhoneActivity.class);
        intent.putExtra("oldMobileCode",oldMobileCode);
        context.startActivity(intent);
    }
    @Override
    public void initView() {
        showTitle("绑定手机号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        oldMobileCode = getIntent().getStringExtra("oldMobileCode");
        // 60000 ms in 1000 ms ticks gives a 60-step countdown on the send-code button.
        mCountDownTimerUtils = new CountDownTimerUtils(tvYzm, 60000L, 1000L);
    }
    /**
     * Created in initView and cancelled in onDestroy; the click handler uses it, so initView must
     * have run first.
     */
    public CountDownTimerUtils mCountDownTimerUtils;
    @OnClick({R.id.tv_yzm, R.id.tv_finish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                // The phone is read again on each click, so the code goes to whatever the field
                // holds now.
                phone = etPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                // The callback only shows a toast; nothing else waits on this request.
                DataRequestUtil.getInstance(mContext).sendSmsCode("bind_mobile", phone, new OnCallBackListener() {
                    @Override
                    public void callBack(Object object) {
                        ToastUitl.showShort(getString(R.string.yyyzmfs));
                    }
                });
                // The countdown starts as soon as the request is issued, not in the callback.
                mCountDownTimerUtils.start();
                break;
            case R.id.tv_finish:
                // Phone is checked before code, so an empty phone field is reported even when the
                // code is also missing.
                phone = etPhone.getText().toString().trim();
                String code = etInput.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    showShortToast(getString(R.string.yyentermobile));
                    return;
                }
                if (StringUtil.isEmpty(code)) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                // Only the phone, code and old mobile code positions carry values; every other argument
                // is an empty string.
                DataRequestUtil.getInstance(mContext).editMemberInfo("", "", phone, code, oldMobileCode, "",new OnCallBackListener() {
                    @Override
                    public void callBack(Object object) {
                        showShortToast(getString(R.string.yysavecg));
                        // Posted before finish(), so subscribers to the "modify_successfully" tag
                        // hear of the change as this screen closes.
                        EventBus.getDefault().post("修改成功","modify_successfully");
                        finish();
                    }
                });
                break;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from updating tvYzm after the activity is destroyed.
        mCountDownTimerUtils.cancel();
        mCountDownTimerUtils=null;
    }
}
