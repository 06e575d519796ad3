/*
 * Shows the user's header (avatar, phone and voucher count), the app cache size and a menu of
 * entries that open other screens. showData redraws the header from the login flag and the stored
 * user bean. It is called from initView and from three event-bus subscriptions. Entries that need
 * an account check login first and otherwise open the login screen. When the fragment becomes
 * visible again, the cache size is recomputed and, for a logged-in user, the voucher badge is
 * refreshed from a member-info request.
 */
package com.raldeto.trading.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseFragment;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.AboutActivity;
import com.raldeto.trading.ui.activity.AccountSafeActivity;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.MyAccountNumberActivity;
import com.raldeto.trading.ui.activity.MyGiftActivity;
import com.raldeto.trading.ui.activity.MyVoucherActivity;
import com.raldeto.trading.ui.activity.WebViewActivity;
import com.raldeto.trading.ui.widget.CircleImageView;
import com.raldeto.trading.util.DataClearManager;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import org.simple.eventbus.Subscriber;

public class MineFragment extends BaseFragment {
    /**
     * MineFragment_ViewBinding fills these fields from the ids in the annotations; they are null
     * before binding and after unbind.
     */
    @BindView(R.id.ll_my_game)
    public LinearLayout llMyGame;
    @BindView(R.id.ll_my_hope)
    public LinearLayout llMyHope;
    @BindView(R.id.ll_my_djj)
    public LinearLayout llMyDjj;
    @BindView(R.id.ll_about)
    public LinearLayout llAbout;
    @BindView(R.id.ll_user_agreement)
    public LinearLayout llUserAgreement;
    @BindView(R.id.ll_user_privacy)
    public LinearLayout llUserPrivacy;


    @BindView(R.id.tv_cache)
    public TextView tv_cache;
    @BindView(R.id.djj_num)
    public TextView djj_num;
    @BindView(R.id.avatar_image)
    public CircleImageView avatarImage;
    @BindView(R.id.tv_phone_text)
    public TextView tvPhoneText;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        showData();
        // getTotalCacheSize can throw; a failure is only logged and leaves tv_cache unchanged
        // without aborting initView.
        try {
            tv_cache.setText(DataClearManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showData() {
        try {
            // A logged-in user with no stored bean matches neither branch, so the header keeps
            // whatever it showed before.
            if (DataUtil.isLogin(mContext)) {
                if (DataUtil.getUserBean(mContext) != null) {
                    ImageLoaderUtils.displayRound(mContext, avatarImage, DataUtil.getUserBean(mContext).getAvatar(), R.mipmap.avatar_default);
                    tvPhoneText.setText(DataUtil.getUserBean(mContext).getMobile());
                    // The badge shows only for a nonzero count: a voucher count of 3 displays "3",
                    // and a count of 0 hides the view so no empty badge remains.
                    if (DataUtil.getUserBean(mContext).getVoucherNum() != 0) {
                        djj_num.setVisibility(View.VISIBLE);
                        djj_num.setText(DataUtil.getUserBean(mContext).getVoucherNum()+"");
                    } else {
                        djj_num.setVisibility(View.GONE);
                    }
                }
            } else {
                // The logged-out state resets all three header parts, including hiding a badge
                // that an earlier login may have shown.
                tvPhoneText.setText("未登录");
                avatarImage.setImageResource(R.mipmap.avatar_default);
                djj_num.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.ll_about, R.id.ll_clearCache, R.id.ll_my_djj, R.id.ll_my_game,
            R.id.ll_my_hope, R.id.ll_user_agreement, R.id.ll_user_privacy, R.id.account_parent})
    public void onClick(View view) {
        // Every id in the @OnClick list above is dispatched here by view id, so a new menu entry
        // needs both its id in that list and a case here.
        switch (view.getId()) {
            case R.id.ll_user_agreement:
                // Agreement and privacy open the same web screen with an empty first argument;
                // only the second argument, "1" or "2", differs between them.
                WebViewActivity.startAction(mContext, "", "1");
                break;
            case R.id.ll_user_privacy:
                WebViewActivity.startAction(mContext, "", "2");
                break;
            case R.id.account_parent:
                // Account, vouchers, games and the account-number entry all follow this pattern:
                // without a login the user is sent to LoginActivity instead.
                if (DataUtil.isLogin(mContext)) {
                    startActivity(AccountSafeActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_clearCache:
                // The size is read again after clearing so the label reflects what clearAllCache
                // left behind; a failed read is only logged.
                DataClearManager.clearAllCache(mContext);
                try {
                    tv_cache.setText(DataClearManager.getTotalCacheSize(mContext));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.ll_my_djj:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(MyVoucherActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;

            case R.id.ll_my_game:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(MyGiftActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_my_hope:
                if (DataUtil.isLogin(mContext)) {
                    startActivity(MyAccountNumberActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
        }
    }

    /**
     * The header is redrawn from stored user data through showData, not from the event payload.
     */
    @Subscriber(tag = "login_success")
    public void refreshUserInfo(Object userInfoBean) {
        UserBean mUserBean = (UserBean) userInfoBean;
        showData();
    }

    /**
     * showData re-reads the login flag, so after logout the header takes the logged-out branch
     * whenever DataUtil.isLogin now reports false.
     */
    @Subscriber(tag = "login_out")
    public void loginOut(Object userInfoBean) {
        showData();
    }

    @Subscriber(tag = "modify_successfully")
    public void modify_successfully(Object userInfoBean) {
        showData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to visible does any work; hiding the fragment skips both the cache read
        // and the network request.
        if (!hidden) {
            try {
                tv_cache.setText(DataClearManager.getTotalCacheSize(mContext));
                if (DataUtil.isLogin(mContext)) {
                    //更新用户数据
                    DataRequestUtil.getInstance(mContext).getMemberInfo(new OnCallBackListener() {
                        @Override
                        public void callBack(Object o) {
                            UserBean userBean = (UserBean) o;
                            if (userBean.getVoucherNum() != 0) {
                                djj_num.setVisibility(View.VISIBLE);
                                djj_num.setText(userBean.getVoucherNum() + "");
                            } else {
                                djj_num.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
