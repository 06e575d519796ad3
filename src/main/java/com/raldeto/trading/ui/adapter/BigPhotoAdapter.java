/*
 * Shows each image URL in the list as one item_big_photo row and loads it without rounded corners.
 */
package com.raldeto.trading.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 大图预览: one full-screen picture per page.
 */
public class BigPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BigPhotoAdapter(List<String> data) {
        super(R.layout.item_big_photo, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull String item) {
        ImageView img_photo = helper.getView(R.id.img_photo);
        // The URL goes to the loader exactly as it is stored in the list, together with the
        // zhan_banner mipmap resource.
        ImageLoaderUtils.displayNoCorners(getContext(), img_photo, item, R.mipmap.zhan_banner);
    }
}
