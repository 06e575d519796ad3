/*
 * initView gives the loading layout its empty text and image and sets up a vertical list with an
 * empty adapter and a "no more" footer. Each later showVouchers call then switches between the
 * content and empty states and replaces the rows.
 */
package com.raldeto.trading.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.ui.adapter.GiftDetailVoucherAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Voucher counterpart of DetailGiftFragment with the same layout. Vouchers are pushed in through
 * showVouchers.
 */
public class DetailVoucherFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    public GiftDetailVoucherAdapter adapter;
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_detail_voucher;
    }


    @Override
    public void initView() {
        loading.setEmptyText("暂无代金券~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starting on an empty list lets the view draw before any vouchers arrive.
        adapter = new GiftDetailVoucherAdapter(new ArrayList<GiftDetailBean.VoucherslistBean>());
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = inflate.findViewById(R.id.ll_bottom);
        adapter.addFooterView(inflate);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must follow initView. Null or empty data shows the empty state and is still passed to
     * setList, which replaces earlier rows. The footer is always made visible because there is no
     * paging.
     */
    public void showVouchers(List<GiftDetailBean.VoucherslistBean> data) {
        if (data != null && data.size() > 0) {
            loading.showContent();
        }else {
            loading.showEmpty();
        }
        adapter.setList(data);
        noMoreLayout.setVisibility(View.VISIBLE);
    }
}
