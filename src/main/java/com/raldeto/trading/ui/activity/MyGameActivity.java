/*
 * Shows the user's games on a titled screen whose ViewPagerFixed holds a single MyAllGameFragment;
 * the title's back action finishes the activity.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.gznb.common.commonwidget.ViewPagerFixed;
import com.raldeto.trading.R;
import com.raldeto.trading.ui.adapter.FragmentAdapter;
import com.raldeto.trading.ui.fragment.MyAllGameFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 我的游戏
 * </pre>
 */
public class MyGameActivity extends BaseActivity {
    @BindView(R.id.viewPage)
    public ViewPagerFixed viewPage;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_game;
    }

    @Override
    public void initView() {
        showTitle("我的游戏", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });

        // The adapter gets a one-element list, so the pager has just one page and
        // setCurrentItem(0) selects it.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MyAllGameFragment());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPage.setAdapter(fragmentAdapter);
        viewPage.setCurrentItem(0);

    }
}
