/*
 * Shows the user's vouchers in three swipeable tabs (usable, used and expired), each a fragment in
 * a ViewPager. A tab-row click calls setCurrentItem; when the page changes, onPageSelected stores
 * its index in currentTab, and showSelectView restyles the three labels and underlines from that
 * value. A right-hand title icon opens a popup with usage instructions.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.adapter.FragmentAdapter;
import com.raldeto.trading.ui.dialog.PublicLeftTipsPop;
import com.raldeto.trading.ui.fragment.MyVoucherExpiredFragment;
import com.raldeto.trading.ui.fragment.MyVoucherHaveBeenUsedFragment;
import com.raldeto.trading.ui.fragment.MyVoucherUsableFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的代金券
 */
public class MyVoucherActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    @BindView(R.id.tv_canUse)
    public TextView tv_canUse;
    @BindView(R.id.tv_used)
    public TextView tv_used;
    @BindView(R.id.tv_beOverdue)
    public TextView tv_beOverdue;
    @BindView(R.id.v_canUse)
    public View v_canUse;
    @BindView(R.id.v_used)
    public View v_used;
    @BindView(R.id.v_beOverdue)
    public View v_beOverdue;
    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;

    /**
     * Index of the selected page (0 usable, 1 used, 2 expired), matching the order the fragments
     * are added; only onPageSelected writes it.
     */
    public int currentTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_voucher;
    }


    @Override
    public void initView() {
        showTitle("我的代金券", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The info icon opens a tip popup with a title, a text body and a confirm label; the
        // callback it is given is empty.
        showRightImageView(R.mipmap.djj_tishi_icon, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                new XPopup.Builder(MyVoucherActivity.this).hasShadowBg(true).moveUpToKeyboard(true).asCustom(new PublicLeftTipsPop(MyVoucherActivity.this,
                        "使用说明", "1.使用该账号登录游戏；\n2.在游戏内购买道具；\n3.在支付页面选择可用的优惠券，完成支付。", "确定", new OnCallBackListener() {
                    @Override
                    public void callBack(Object object) {

                    }
                })).show();
            }
        });

        List<Fragment> fragmentList = new ArrayList<>();
        MyVoucherUsableFragment usableFragment = new MyVoucherUsableFragment();
        MyVoucherHaveBeenUsedFragment haveBeenUsedFragment = new MyVoucherHaveBeenUsedFragment();
        MyVoucherExpiredFragment expiredFragment = new MyVoucherExpiredFragment();
        // The add order fixes page indices 0, 1 and 2, which onClick and showSelectView rely on.
        fragmentList.add(usableFragment);
        fragmentList.add(haveBeenUsedFragment);
        fragmentList.add(expiredFragment);
        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), fragmentList);
        viewPage.setAdapter(adapter);
        // Registering this activity means swipes as well as tab clicks reach onPageSelected and
        // update currentTab.
        viewPage.setOnPageChangeListener(this);
    }

    @OnClick({R.id.rl_canUse, R.id.rl_used, R.id.rl_beOverdue})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_canUse:
                // On a ViewPager, setCurrentItem reports a changed page to onPageSelected, which
                // sets currentTab; showSelectView then styles from currentTab, so clicking the tab
                // already shown just reapplies the same style.
                viewPage.setCurrentItem(0);
                showSelectView();
                break;
            case R.id.rl_used:
                viewPage.setCurrentItem(1);
                showSelectView();
                break;
            case R.id.rl_beOverdue:
                viewPage.setCurrentItem(2);
                showSelectView();
                break;
        }
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        viewPage.setCurrentItem(position);
        showSelectView();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Highlights one tab: the selected label gets size 17 (setTextSize's default unit is sp) in
     * color_282828 with its underline visible, and the other two get 14 in color_666666 with their
     * underlines gone. A value outside 0 to 2 leaves everything as it was.
     */
    private void showSelectView() {
        switch (currentTab) {
            case 0:
                tv_canUse.setTextSize(17);
                tv_canUse.setTextColor(getResources().getColor(R.color.color_282828));
                v_canUse.setVisibility(View.VISIBLE);
                tv_used.setTextSize(14);
                tv_used.setTextColor(getResources().getColor(R.color.color_666666));
                v_used.setVisibility(View.GONE);
                tv_beOverdue.setTextSize(14);
                tv_beOverdue.setTextColor(getResources().getColor(R.color.color_666666));
                v_beOverdue.setVisibility(View.GONE);
                break;
            case 1:
                tv_canUse.setTextSize(14);
                tv_canUse.setTextColor(getResources().getColor(R.color.color_666666));
                v_canUse.setVisibility(View.GONE);
                tv_used.setTextSize(17);
                tv_used.setTextColor(getResources().getColor(R.color.color_282828));
                v_used.setVisibility(View.VISIBLE);
                tv_beOverdue.setTextSize(14);
                tv_beOverdue.setTextColor(getResources().getColor(R.color.color_666666));
                v_beOverdue.setVisibility(View.GONE);
                break;
            case 2:
                tv_canUse.setTextSize(14);
                tv_canUse.setTextColor(getResources().getColor(R.color.color_666666));
                v_canUse.setVisibility(View.GONE);
                tv_used.setTextSize(14);
                tv_used.setTextColor(getResources().getColor(R.color.color_666666));
                v_used.setVisibility(View.GONE);
                tv_beOverdue.setTextSize(17);
                tv_beOverdue.setTextColor(getResources().getColor(R.color.color_282828));
                v_beOverdue.setVisibility(View.VISIBLE);
                break;
        }
    }
}
