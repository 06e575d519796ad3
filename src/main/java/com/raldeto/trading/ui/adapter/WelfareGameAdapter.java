/*
 * Binds each game library item to a welfare row showing its name, its trimmed tags text, an
 * optional remark and an uncornered logo with a placeholder image.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class WelfareGameAdapter extends BaseQuickAdapter<GameLibraryListBean.ItemsBean, BaseViewHolder> {

    public WelfareGameAdapter(List<GameLibraryListBean.ItemsBean> data) {
        super(R.layout.item_welfare_game, data);

    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryListBean.ItemsBean item) {
        // getTags must not be null, because trim is called on it directly.
        helper.setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags().trim());

        // An empty or null remark is hidden with gone so it takes no space. Otherwise the remark
        // is made visible and filled, which also restores a recycled row that was hidden before.
        if (!TextUtils.isEmpty(item.getNameRemark())) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            helper.setGone(R.id.tv_remark, true);
        }

        ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayNoCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game);
    }
}
