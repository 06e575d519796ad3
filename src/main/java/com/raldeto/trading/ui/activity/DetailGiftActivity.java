/*
 * Shows a list of gift bag entries passed in through the launching intent. startAction stores the
 * list as a serializable extra, and initView reads it back under the same key, sets up the empty
 * state and a vertical list with a footer, then calls showGifts. showGifts uses the adapter and
 * footer that initView creates, so it cannot run before initView.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.ui.adapter.DetailGiftAdapter;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailGiftActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    public DetailGiftAdapter giftAdapter;
    public List<GiftDetailBean.GameInfoBean.GiftBagListBean> giftBagList;
    public LinearLayout giftBottomLayout;


    /**
     * The list must implement Serializable or the cast throws ClassCastException. NEW_TASK lets a
     * non-activity context start this screen, and CLEAR_TOP removes activities above an existing
     * instance in the task.
     */
    public static void startAction(Context context, List<GiftDetailBean.GameInfoBean.GiftBagListBean> giftBagList) {
        Intent intent = new Intent(context, DetailGiftActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("giftBagListBean", (Serializable) giftBagList);
        context.startActivity(intent);
    }

    /**
     * A null or empty list shows the empty state set up in initView, and any other size shows the
     * content. The footer is made visible in both cases.
     */
    public void showGifts(final List<GiftDetailBean.GameInfoBean.GiftBagListBean> giftBagListBeans) {
        if (giftBagListBeans != null && giftBagListBeans.size() > 0) {
            loading.showContent();
        } else {
            loading.showEmpty();
        }

        giftAdapter.setList(giftBagListBeans);
        giftBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_voucher;
    }


    @Override
    public void initView() {
        showTitle("礼包", view -> finish());

        // A missing extra gives null, which showGifts treats as empty. The unchecked cast assumes
        // the sender stored this element type.
        giftBagList = (List<GiftDetailBean.GameInfoBean.GiftBagListBean>) getIntent().getSerializableExtra("giftBagListBean");
        //初始化礼包列表
        loading.setEmptyText("暂无礼包~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DetailGiftActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list, and showGifts later replaces it with the intent
        // data.
        giftAdapter = new DetailGiftAdapter(new ArrayList<>());
        View giftNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        // The footer's bottom row is kept in a field so showGifts can reveal it after setting
        // data.
        giftBottomLayout = giftNoMoreView.findViewById(R.id.ll_bottom);
        giftAdapter.addFooterView(giftNoMoreView);
        recyclerView.setAdapter(giftAdapter);
        showGifts(giftBagList);
    }
}
