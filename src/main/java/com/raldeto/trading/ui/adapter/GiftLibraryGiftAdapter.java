/*
 * Lists gift packs as rows that pair each pack name, followed by a full-width colon, with its card
 * code. The adapter does no other formatting and attaches no click handling.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MessageBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GiftLibraryGiftAdapter extends BaseQuickAdapter<MessageBean.ItemsBeanX.ItemsBean, BaseViewHolder> {

    public GiftLibraryGiftAdapter(List<MessageBean.ItemsBeanX.ItemsBean> data) {
        super(R.layout.item_gift_library_gift, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MessageBean.ItemsBeanX.ItemsBean item) {
        helper.setText(R.id.tv_giftName, item.getPackname() + "：")
                .setText(R.id.tv_giftNumber, item.getCard());
    }

}
