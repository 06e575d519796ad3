/*
 * Builds the home-page shortcut grid: each icon entry shows its title and loads its icon image
 * with 8dp rounded corners, using a placeholder image as the fallback. No click handling or other
 * state is kept here.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HomeLabelAdapter extends BaseQuickAdapter<HomeBean.IconListBean,BaseViewHolder>{


    public HomeLabelAdapter(List<HomeBean.IconListBean> data) {
        super(R.layout.item_home_label,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeBean.IconListBean item) {
        helper.setText(R.id.tv,item.getTitle());
        ImageView imageView = helper.getView(R.id.img);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getIcon(), R.mipmap.zhan_game, DisplayUtil.dip2px(8));
    }
}
