/*
 * Shows one home-screen tag per ItemsBean, putting only the item's name into tv_tag of
 * item_home_list_tags; no click handling is set here, so any tap behaviour comes from the
 * adapter's owner.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 首页的tag的adapter
 *
 */
public class HomeListTagsAdapter extends BaseQuickAdapter<HomeBean.ListBean.ItemsBean, BaseViewHolder> {

    public HomeListTagsAdapter(List<HomeBean.ListBean.ItemsBean> itemsBeans) {
        super(R.layout.item_home_list_tags, itemsBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper ,@NotNull HomeBean.ListBean.ItemsBean item) {

        helper.setText(R.id.tv_tag, item.getName());
    }
}
