/*
 * Shows a list of gift bags with a "no more" footer. initView prepares the empty text and image, a
 * vertical list and an empty adapter, and showGifts later swaps in the rows. startAction is a
 * separate static helper that builds an Intent for DetailGiftActivity carrying a gift list and a
 * pay status.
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

import com.gznb.common.base.BaseFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.ui.adapter.DetailGiftAdapter;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment listing a game's gift bags. Nothing is loaded here; the data is pushed in through
 * showGifts.
 */
public class DetailGiftFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    public DetailGiftAdapter adapter;
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_detail_voucher;
    }

    /**
     * The list is cast to Serializable for putExtra, so the list object passed in must implement
     * it or the cast throws ClassCastException.
     */
    public static void startAction(Context context, List<GiftDetailBean.GameInfoBean.GiftBagListBean> giftBagListBean,int payStatus) {
        Intent intent = new Intent(context, DetailGiftActivity.class);
        // NEW_TASK lets a non-activity context start it; CLEAR_TOP brings back an existing
        // instance by closing the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("giftBagListBean", (Serializable) giftBagListBean);
        intent.putExtra("Pay_status",payStatus);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无礼包~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts on an empty list so the view can draw before showGifts supplies data.
        adapter = new DetailGiftAdapter(new ArrayList<GiftDetailBean.GameInfoBean.GiftBagListBean>());
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = inflate.findViewById(R.id.ll_bottom);
        adapter.addFooterView(inflate);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Uses loading, adapter and noMoreLayout, so it must follow initView. A null or empty list
     * shows the empty state and still goes to setList, which clears earlier rows. The footer is
     * shown in every case because there is no further page to load.
     */
    public void showGifts(List<GiftDetailBean.GameInfoBean.GiftBagListBean> data) {
        if (data != null && data.size() > 0) {
            loading.showContent();
        } else {
            loading.showEmpty();
        }
        adapter.setList(data);
        noMoreLayout.setVisibility(View.VISIBLE);
    }
}
