/*
 * Renders one nested row per gift pack inside MyGiftAdapter, showing the pack name with a
 * full-width colon and the card value. MyGiftAdapter registers the tv_copy child view and its
 * listener after creating this adapter.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGiftBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyGiftLibraryGiftAdapter extends BaseQuickAdapter<MyGiftBean.ItemsBeanX.ItemsBean, BaseViewHolder> {

    public MyGiftLibraryGiftAdapter(List<MyGiftBean.ItemsBeanX.ItemsBean> itemsBeans) {
        super(R.layout.item_gift_library_gift, itemsBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper , @NotNull MyGiftBean.ItemsBeanX.ItemsBean item) {
        // A null packname shows as "null：", since the string concatenation turns null into "null".
        helper.setText(R.id.tv_giftName, item.getPackname() + "：")
                .setText(R.id.tv_giftNumber, item.getCard());

    }

}
