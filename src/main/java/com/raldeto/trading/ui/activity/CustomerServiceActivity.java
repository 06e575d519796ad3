/*
 * Hosts a single NewMessageFragment in a view pager under an immersive status bar with dark icons.
 * A back control closes the screen.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.adapter.FragmentAdapter;
import com.raldeto.trading.ui.fragment.NewMessageFragment;

import java.util.ArrayList;
import java.util.List;

public class CustomerServiceActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_customer_service;
    }

    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;


    @Override
    public void initStatusBar() {
        // The layout's own status-bar spacer is hidden and ImmersionBar takes over the bar; the
        // measured height is kept in STATUS_BAR_HEIGHT.
        findViewById(R.id.view_statusBar).setVisibility(View.GONE);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        STATUS_BAR_HEIGHT = ImmersionBar.getStatusBarHeight(this);
    }
    @Override
    public void initView() {
        initStatusBar();
        // The pager gets a one-element list, so it has exactly one page.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new NewMessageFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(fragmentAdapter);
    }

    @OnClick(R.id.tv_goback)
    public void onClick(View view) {
        // Only tv_goback is bound to this handler, so for bound clicks the check always passes.
        if (view.getId() == R.id.tv_goback) {
            finish();
        }
    }
}
