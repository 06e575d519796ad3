/*
 * Stacks the shared title bar and the subclass layout in a vertical LinearLayout that becomes the
 * content view, then does all setup in onCreate so initView runs last and can rely on bound views,
 * mPresenter, mContext and STATUS_BAR_HEIGHT. onDestroy undoes the presenter and EventBus steps
 * before the framework teardown.
 */
package com.gznb.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.raldeto.trading.R;

import org.simple.eventbus.EventBus;

import butterknife.ButterKnife;

/**
 * Base screen: a title bar (hidden until showTitle) above getLayoutId(), ButterKnife bound,
 * the presenter of the type argument created and attached, and EventBus registration, all before initView.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {
    /**
     * Static and shared by all screens: each activity's initStatusBar overwrites it, and it stays
     * 0 until the first one runs.
     */
    public static int STATUS_BAR_HEIGHT;

    public P mPresenter;
    public Context mContext;
    private View titleBar;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // attachToRoot is false so the bar gets LinearLayout params from root but is added by hand
        // first, which keeps it above the subclass layout.
        titleBar = getLayoutInflater().inflate(R.layout.common_title_bar, root, false);
        root.addView(titleBar);
        getLayoutInflater().inflate(getLayoutId(), root, true);
        setContentView(root);
        // No unbind later: subclasses such as GiftDetailActivity use bound views after super.onDestroy()
        ButterKnife.bind(this);
        mContext = this;
        // Null when the subclass gives no presenter class as its type argument, which is why every
        // use checks for null.
        mPresenter = BasePresenter.create(this);
        if (mPresenter != null) {
            mPresenter.setVM(this, this);
        }
        EventBus.getDefault().register(this);
        // Runs before initView so subclass views can size themselves from STATUS_BAR_HEIGHT;
        // subclasses may override it.
        initStatusBar();
        initView();
    }

    public void initStatusBar() {
        STATUS_BAR_HEIGHT = ImmersionBar.getStatusBarHeight(this);
    }

    public void showTitle(String title, View.OnClickListener backListener) {
        titleBar.setVisibility(View.VISIBLE);
        ((TextView) titleBar.findViewById(R.id.common_title_text)).setText(title);
        titleBar.findViewById(R.id.common_title_back).setOnClickListener(backListener);
    }

    /**
     * Each call replaces the text and listener; the view stays hidden until this is called.
     */
    public void showRightBtn(String text, View.OnClickListener listener) {
        TextView right = titleBar.findViewById(R.id.common_title_right_text);
        right.setText(text);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void showRightImageView(int drawableRes, View.OnClickListener listener) {
        ImageView right = titleBar.findViewById(R.id.common_title_right_image);
        right.setImageResource(drawableRes);
        right.setVisibility(View.VISIBLE);
        right.setOnClickListener(listener);
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showShortToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's RxManager disposes its pending requests first, so no result is
        // delivered to this screen once it is destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
