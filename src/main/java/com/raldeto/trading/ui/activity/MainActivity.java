/*
 * On start, initView creates the four tab fragments, shows the first, and may open the privacy
 * prompt. It also requests appVersion, whose answer hides im_zhan and, when isJumpOpen is 1,
 * replaces the tab area with a WebView that loads react_url. Tab clicks and the go_message event
 * all go through selectTab, which keeps one fragment visible and repaints the tab bar. Sign-in,
 * sign-out and claim events each post refresh_message for the account centre fragment.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.SPUtils;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.dialog.PrivacyPolicyPop;
import com.raldeto.trading.ui.fragment.GameLibraryFragment;
import com.raldeto.trading.ui.fragment.MineFragment;
import com.raldeto.trading.ui.fragment.NewMessageFragment;
import com.raldeto.trading.ui.fragment.WelfareFragment;
import com.raldeto.trading.util.DataRequestUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * The start: four tabs shown one at a time (hide/show), the first-launch privacy prompt, and the
 * server-switched H5 page (appVersion's isJumpOpen) with im_zhan covering both until it answers.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.img_tabHome)
    public ImageView img_tabHome;
    @BindView(R.id.img_tabGameLibrary)
    public ImageView img_tabGameLibrary;
    @BindView(R.id.img_tabMessage)
    public ImageView img_tabMessage;
    @BindView(R.id.img_tabMine)
    public ImageView img_tabMine;
    @BindView(R.id.tv_tabHome)
    public TextView tv_tabHome;
    @BindView(R.id.tv_tabGameLibrary)
    public TextView tv_tabGameLibrary;
    @BindView(R.id.tv_tabMessage)
    public TextView tv_tabMessage;
    @BindView(R.id.tv_tabMine)
    public TextView tv_tabMine;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.webview)
    public WebView webView;
    @BindView(R.id.rl_openJ)
    public RelativeLayout rl_openJ;
    @BindView(R.id.ll_yincang)
    public LinearLayout ll_yincang;
    @BindView(R.id.im_zhan)
    public ImageView im_zhan;

    /**
     * Fixed tab order 0 to 3, which both selectTab and the cast in goMessage rely on.
     */
    public Fragment[] fragments;
    /**
     * Null until the first selectTab, so the first call hides nothing.
     */
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        fragments = new Fragment[]{new WelfareFragment(), new GameLibraryFragment(), new NewMessageFragment(), new MineFragment()};
        selectTab(0);
        // The prompt shows while the stored flag is true or has never been set.
        if (SPUtils.getSharedBooleanData(mContext, "sp_show_agreement", true)) {
            // only its buttons close it: agree, or leave the app
            new XPopup.Builder(mContext)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new PrivacyPolicyPop(mContext, new OnCallBackListener() {
                        @Override
                        public void callBack(Object object) {
                        }
                    })).show();
        }
        DataRequestUtil.getInstance(mContext).appVersion(new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                VersionBean versionBean = (VersionBean) object;
                // im_zhan hides on any answer; only isJumpOpen equal to 1 swaps the tab area for
                // the web area.
                im_zhan.setVisibility(View.GONE);
                if (1 == versionBean.getIsJumpOpen()) {
                    ll_yincang.setVisibility(View.GONE);
                    rl_openJ.setVisibility(View.VISIBLE);
                    initWebView();
                    webView.loadUrl(versionBean.getReact_url());
                }
            }
        });
    }

    private void initWebView() {
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links keep loading inside this WebView instead of opening a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides from 80 on; for example, 79 shows it and 80 hides it.
                progressBar.setVisibility(newProgress >= 80 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }

    @OnClick({R.id.ll_tabHome, R.id.ll_tabGameLibrary, R.id.ll_tabMessage, R.id.ll_tabMine})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tabHome:
                selectTab(0);
                break;
            case R.id.ll_tabGameLibrary:
                selectTab(1);
                break;
            case R.id.ll_tabMessage:
                selectTab(2);
                break;
            case R.id.ll_tabMine:
                selectTab(3);
                break;
        }
    }

    /**
     * Shows the tab's fragment and hides the current one (MineFragment refreshes in
     * onHiddenChanged), at once so a following event reaches the shown fragment.
     */
    private void selectTab(int index) {
        Fragment target = fragments[index];
        // Tapping the current tab skips the transaction but still repaints the tab bar below.
        if (target != currentFragment) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            // Each fragment is added once and only hidden or shown after that, so it keeps its
            // state between tabs.
            if (target.isAdded()) {
                transaction.show(target);
            } else {
                transaction.add(R.id.fl_main, target);
            }
            // commitNow applies the change before returning. The state-loss variant does not throw
            // if the state is already saved.
            transaction.commitNowAllowingStateLoss();
            currentFragment = target;
        }
        ImageView[] icons = {img_tabHome, img_tabGameLibrary, img_tabMessage, img_tabMine};
        TextView[] texts = {tv_tabHome, tv_tabGameLibrary, tv_tabMessage, tv_tabMine};
        int[] normal = {R.mipmap.ic_tab_home_normal, R.mipmap.ic_tab_game_normal, R.mipmap.ic_tab_message_normal, R.mipmap.ic_tab_mine_normal};
        int[] selected = {R.mipmap.ic_tab_home_selected, R.mipmap.ic_tab_game_selected, R.mipmap.ic_tab_message_selected, R.mipmap.ic_tab_mine_selected};
        // Only the index tab gets its selected icon and color_main; the other three get their
        // normal icon and color_666666.
        for (int i = 0; i < icons.length; i++) {
            icons[i].setImageResource(i == index ? selected[i] : normal[i]);
            texts[i].setTextColor(getResources().getColor(i == index ? R.color.color_main : R.color.color_666666));
        }
    }

    /**
     * GiftDetailActivity posts the game name here before closing every tracked screen: the
     * account centre tab searches for it, from its first load on.
     */
    @Subscriber(tag = "go_message")
    public void goMessage(String gameName) {
        ((NewMessageFragment) fragments[2]).keyword = gameName;
        // The keyword is set before the switch and the post, so the fragment already holds it when
        // the refresh arrives.
        selectTab(2);
        EventBus.getDefault().post(gameName, "refresh_message");
    }

    /** A claim, a sign-in or a sign-out reloads the account centre tab for whoever is signed in now. */
    @Subscriber(tag = "get_the_number_success")
    public void numberClaimed(String message) {
        // Posts the fixed string "gmcgtzsx" on refresh_message rather than a game name, unlike
        // goMessage.
        EventBus.getDefault().post("gmcgtzsx", "refresh_message");
    }

    @Subscriber(tag = "login_success")
    public void loginSuccess(Object userBean) {
        EventBus.getDefault().post("gmcgtzsx", "refresh_message");
    }

    @Subscriber(tag = "login_out")
    public void loginOut(Object message) {
        // The message object is ignored, as in the other two handlers.
        EventBus.getDefault().post("gmcgtzsx", "refresh_message");
    }
}
