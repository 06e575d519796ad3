/*
 * Binds the user's gift entries in the same item_message layout as MessageAdapter: game icon,
 * name, time, account, server and content, plus an optional remark and a tips block shown only for
 * status "1". Each row's gift packs go into a nested vertical list driven by
 * MyGiftLibraryGiftAdapter. Tapping a pack's tv_copy passes that pack's card to
 * StringUtil.copyContent.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;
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
import com.raldeto.trading.bean.MyGiftBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyGiftAdapter extends BaseQuickAdapter<MyGiftBean.ItemsBeanX, BaseViewHolder> {

    public MyGiftAdapter(List<MyGiftBean.ItemsBeanX> messageBeanList) {
        super(R.layout.item_message, messageBeanList);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyGiftBean.ItemsBeanX item) {
        ImageView imageView = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(6));
        // addtime is taken as seconds and scaled by 1000 as a long; a null or non-numeric value
        // throws NumberFormatException while binding.
        helper.setText(R.id.tv_gameName, item.getGame_name())
                .setText(R.id.tv_time, TimeUtil.formatData(TimeUtil.dateFormatYMDHMS, Long.parseLong(item.getAddtime()) * 1000))
                .setText(R.id.tv_user, item.getGame_username())
                .setText(R.id.tv_password, item.getGame_password())
                .setText(R.id.tv_qufu, item.getServer())
                .setText(R.id.tv_conter, item.getContent());


        // An empty or null remark makes the view gone rather than showing empty text.
        if (!TextUtils.isEmpty(item.getNameRemark())) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            helper.setGone(R.id.tv_remark, true);
        }
        // Only the exact string "1" shows the tips; null or any other status hides them.
        if ("1".equals(item.getStatus())) {
            helper.setVisible(R.id.ll_tips, true);
        } else {
            helper.setVisible(R.id.ll_tips, false);
        }

        //设置礼包嵌套列表
        RecyclerView rvGiftLibrary = helper.getView(R.id.rv_gift);
        // A fresh manager and nested adapter are made per bind, since the recycled holder may
        // still hold another entry's list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGiftLibrary.setLayoutManager(linearLayoutManager);
        BaseQuickAdapter adapter = new MyGiftLibraryGiftAdapter(item.getItems());
        rvGiftLibrary.setAdapter(adapter);
        // Registering tv_copy is required before the child-click listener receives its taps.
        adapter.addChildClickViewIds(R.id.tv_copy);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_copy:
                        // position indexes the list passed to MyGiftLibraryGiftAdapter, so the tapped
                        // row's card is copied.
                        StringUtil.copyContent(getContext(), item.getItems().get(position).getCard());
                        break;
                }
            }
        });
    }
}
