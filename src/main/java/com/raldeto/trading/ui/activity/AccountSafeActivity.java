/*
 * Shows the signed-in user's profile: phone, account, QQ and real-name status. Taps on each row go
 * to the screen that edits it, or log the user out. initView sets the title and shows the logout
 * button only when DataUtil reports a login. showData refills the texts on every onResume, so
 * values changed on a child screen show on return. Logout clears the stored data, posts an event
 * on the default EventBus and closes the screen.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.shape.ShapeTextView;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.EventBus;

/*
 * 个人信息页面
 */
public class AccountSafeActivity extends BaseActivity {

    @BindView(R.id.phone_text)
    public TextView phoneText;
    @BindView(R.id.bind_phone_parent)
    public LinearLayout bindPhoneParent;
    @BindView(R.id.qq_text)
    public TextView qqText;
    @BindView(R.id.qq_parent)
    public LinearLayout qqParent;
    @BindView(R.id.identity_card_text)
    public TextView identityCardText;
    @BindView(R.id.identity_card_parent)
    public LinearLayout identityCardParent;
    @BindView(R.id.login_out_btn)
    public ShapeTextView loginOutBtn;
    @BindView(R.id.tv_accountNumber)
    public TextView tv_accountNumber;

    @Override
    @SuppressLint("NewApi")
    public void initView() {
        // Replace the default VM policy with an empty one
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();

        showTitle("个人中心", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                AccountSafeActivity.this.finish();
            }
        });

        // Visibility is decided once here and is not rechecked on resume.
        if (DataUtil.isLogin(mContext)) {
            loginOutBtn.setVisibility(View.VISIBLE);
        } else {
            loginOutBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to this screen, so edits made in ModifyPhoneActivity, QQActivity or
        // RealNameAuthenticationActivity show without a restart.
        showData();
    }

    @OnClick({R.id.bind_phone_parent, R.id.qq_parent, R.id.identity_card_parent, R.id.login_out_btn})
    public void onClick(View view) {
        // Dispatches by view id. The four cases match the ids listed in @OnClick.
        switch (view.getId()) {
            case R.id.bind_phone_parent:
                startActivity(ModifyPhoneActivity.class);
                break;
            case R.id.qq_parent:
                startActivity(QQActivity.class);
                break;
            case R.id.identity_card_parent:
                // Only unverified users are sent to verification; verified users get a toast
                // instead, and without a stored user the row leads to LoginActivity.
                if (DataUtil.getUserBean(mContext) == null) {
                    startActivity(LoginActivity.class);
                } else if (!DataUtil.getUserBean(mContext).isIsAuth()) {
                    startActivity(RealNameAuthenticationActivity.class);
                } else {
                    showShortToast("已实名");
                }
                break;
            case R.id.login_out_btn:
                // Stored data is cleared before the event is posted, so anything read from
                // DataUtil after the post reflects the logged-out state.
                DataUtil.clearData(mContext);
                // The event carries the text 退出登录 under the tag login_out on the default bus.
                EventBus.getDefault().post("退出登录", "login_out");
                finish();
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_account_safe;
    }

    private void showData() {
        // phoneText is set even when no user is stored. The other rows are filled only when
        // getUserBean returns a user; otherwise they keep their current text.
        phoneText.setText(DataUtil.getUserMobile(mContext));
        if (DataUtil.getUserBean(mContext) != null) {
            tv_accountNumber.setText(DataUtil.getUserBean(mContext).getMobile());
            // An empty or null QQ shows 未设置.
            if (!TextUtils.isEmpty(DataUtil.getUserBean(mContext).getQq())) {
                qqText.setText(DataUtil.getUserBean(mContext).getQq());
            }else {
                qqText.setText("未设置");
            }
            if (DataUtil.getUserBean(mContext).isIsAuth()) {
                identityCardText.setText("已认证");
            } else {
                identityCardText.setText("未认证");
            }
        }
    }

    /**
     * Closes the screen when handed the string finishSelfView. Any other string is ignored.
     */
    public void onEventMainThread(String str) {
        if ("finishSelfView".equals(str)) {
            finish();
        }
    }
}
