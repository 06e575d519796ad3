/*
 * Shows a phone field and a login button. A tap asks OneKeyLogin for a token for the trimmed phone
 * text. The token and the app key string resource go to DataRequestUtil.logins. Its callback
 * stores the sign-in flag, broadcasts the user object and closes the screen. A token failure shows
 * its message as a toast and leaves the screen open.
 */
package com.raldeto.trading.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.onekey.auth.OneKeyLogin;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.util.DataRequestUtil;

import org.simple.eventbus.EventBus;

/**
 * One-click sign-in: the carrier token is exchanged for the user, then login_state is set,
 * login_success posted and the screen closes.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Found in initView; its trimmed text is the phone number handed to getToken.
     */
    public EditText et_phone;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
            // Android throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_login;
    }

    @Override
    public void initView() {
        showTitle("登录", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        et_phone = findViewById(R.id.et_phone);
        // Only the login button is registered, so every onClick here means login.
        findViewById(R.id.tv_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        login();
    }

    private void login() {
        OneKeyLogin.getToken(et_phone.getText().toString().trim(), new OneKeyLogin.TokenListener() {
            @Override
            public void onSuccess(String token) {
                DataRequestUtil.getInstance(mContext).logins(token, getString(R.string.login_appkey), new OnCallBackListener() {
                    @Override
                    public void callBack(Object userBean) {
                        // The flag is stored before the post, so subscribers that read login_state
                        // already see true.
                        SPUtils.setSharedBooleanData(mContext, "login_state", true);
                        EventBus.getDefault().post(userBean, "login_success");
                        finish();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // On failure the screen stays open so the user can try again.
                showShortToast(message);
            }
        });
    }
}
