/*
 * Shows a list of image URLs as full-screen horizontal pages with a current/total counter,
 * starting at an index given by the launching Intent. initView colours the status bar black, then
 * builds the pager in initList. A page-change helper attached to the snap helper keeps the counter
 * in step as the user swipes.
 */
package com.raldeto.trading.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StatusBarUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.listener.RecyclerViewPageChangeListenerHelper;
import com.raldeto.trading.ui.adapter.BigPhotoAdapter;

import java.util.ArrayList;
import java.util.List;

/*
 * 大图预览
 */
public class BigPhotoActivity extends BaseActivity {

    @BindView(R.id.rv)
    public RecyclerView rv;
    @BindView(R.id.tv_pos)
    public TextView tv_pos;

    /**
     * initList replaces this with the Intent's pics list.
     */
    public List<String> picUrls = new ArrayList<>();
    public int position = 0;

    private void initList() {
        // Reads the extras pos, which defaults to 0, and pics.
        position = getIntent().getIntExtra("pos", 0);
        picUrls = getIntent().getStringArrayListExtra("pics");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        // PagerSnapHelper makes each fling settle on exactly one page.
        SnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(rv);
        BigPhotoAdapter bigPhotoAdapter = new BigPhotoAdapter(picUrls);
        rv.setAdapter(bigPhotoAdapter);
        rv.scrollToPosition(position);
        // The addition happens before string concatenation, so pos 2 with 5 pictures gives 3/5.
        tv_pos.setText(position + 1 + "/" + picUrls.size());

        rv.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // This position parameter shadows the field. The field keeps the starting index
                // while the counter follows the selected page.
                tv_pos.setText(position + 1 + "/" + picUrls.size());
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        }));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_big_photo;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.color_black));
        initList();
    }

    @OnClick({R.id.rl_goBack})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_goBack:
                finish();
                break;
        }
    }
}
