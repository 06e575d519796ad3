/*
 * Binds rows that each show a game account entry with icon, name, time, username, password, server
 * and content, plus a nested vertical list of the entry's gift packs drawn by
 * GiftLibraryGiftAdapter. The tips block is shown only when status is "1". Each bind builds a new
 * layout manager and nested adapter for the row's RecyclerView. It also registers tv_copy as a
 * child-click view, so tapping it copies the matching pack's card.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonutils.TimeUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MessageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends BaseQuickAdapter<MessageBean.ItemsBeanX, BaseViewHolder> {

    public MessageAdapter(List<MessageBean.ItemsBeanX> messageBeanList) {
        super(R.layout.item_message, messageBeanList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MessageBean.ItemsBeanX item) {
        ImageView imageView = helper.getView(R.id.img_gameIcon);
        // The icon is loaded with 6dp rounded corners, with zhan_game as the placeholder.
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(6));
        // addtime is read as seconds and multiplied by 1000 as a long, so "1600000000" becomes
        // 1600000000000 ms; a null or non-numeric addtime throws NumberFormatException during
        // binding.
        helper.setText(R.id.tv_gameName, item.getGame_name())
                .setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, Long.parseLong(item.getAddtime()) * 1000))
                .setText(R.id.tv_user, item.getGame_username())
                .setText(R.id.tv_password, item.getGame_password())
                .setText(R.id.tv_qufu, item.getServer())
                .setText(R.id.tv_conter, item.getContent());

        // Any status other than the exact string "1", null included, hides the tips.
        if ("1".equals(item.getStatus())) {
            helper.setVisible(R.id.ll_tips, true);
        } else {
            helper.setVisible(R.id.ll_tips, false);
        }

        //设置礼包嵌套列表
        RecyclerView rvGiftLibrary = helper.getView(R.id.rv_gift);
        // A new manager and adapter are made per bind because the holder may be recycled from
        // another item, whose gift list must not stay attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGiftLibrary.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter adapter = new GiftLibraryGiftAdapter(item.getItems());
        rvGiftLibrary.setAdapter(adapter);
        // tv_copy must be registered as a child-click view, or taps on it never reach the listener
        // below.
        adapter.addChildClickViewIds(R.id.tv_copy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_copy:
                        // position indexes the same list handed to the nested adapter, so it picks the
                        // card of the tapped gift.
                        StringUtil.copyContent(getContext(), item.getItems().get(position).getCard());
                        break;
                }
            }
        });
    }
}
