/*
 * Shows the about screen from the act_about layout, with a title bar whose back action closes the
 * activity.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;

public class AboutActivity extends BaseActivity {

    @Override
    public void initView() {
        showTitle("关于我们", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Closing returns the user to the screen that launched this one.
                AboutActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_about;
    }
}
