/*
 * Fills each item_account_number row from one sale listing. The logo is loaded with corners, and
 * price, ratio, platform with server, and time are formatted into text.
 * GameLibraryGameAccountNumberAdapter reuses this binding unchanged.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.TimeUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 出售账号List: game, title, price, value ratio, server and release date.
 */
public class KryptonGoldNumberAdapter extends BaseQuickAdapter<AccountListCommentBean.ItemsBean, BaseViewHolder> {

    public KryptonGoldNumberAdapter(List<AccountListCommentBean.ItemsBean> data) {
        super(R.layout.item_account_number, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull AccountListCommentBean.ItemsBean item) {
        ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
        // The 10dp corner radius is converted to pixels, and the zhan_game mipmap is passed to the
        // loader along with the logo URL.
        ImageLoaderUtils.displayCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(10));
        // Time is read as seconds and multiplied by 1000 for the formatter, so "1600000000"
        // becomes 1600000000000 ms. A null or non-numeric time makes Long.parseLong throw
        // NumberFormatException.
        helper.setText(R.id.tv_gameName, item.getGameName())
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_amountMoney, "¥" + item.getPrice())
                .setText(R.id.tv_ratio, "性价比 " + item.getRatio())
                .setText(R.id.tv_gameArea, item.getPlatform() + " · " + item.getServer())
                .setText(R.id.tv_releaseTime, TimeUtil.formatData("yyyy-MM-dd", Long.parseLong(item.getTime()) * 1000));
    }
}
