/*
 * Binds each game-library entry to a row. The game name and the tag string, with surrounding
 * whitespace trimmed, go into two text views. The logo is loaded into the icon view without
 * rounded corners, with a placeholder image passed as the fallback. The constructor's list becomes
 * the adapter's data.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryListBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GameLibraryGameAdapter extends BaseQuickAdapter<GameLibraryListBean.ItemsBean, BaseViewHolder> {

    public GameLibraryGameAdapter(List<GameLibraryListBean.ItemsBean> data) {
        super(R.layout.item_game_library_game, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryListBean.ItemsBean item) {
        helper.setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_gameType, item.getTags().trim());
        ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayNoCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game);
    }
}
