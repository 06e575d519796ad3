/*
 * Shows a list of image URLs as rounded thumbnails in item_community_photo rows through
 * BaseQuickAdapter, which hands each string to convert. Taps reach whatever listener a caller sets
 * with setOnItemClickListener.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CommunityPhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements OnItemClickListener {

    public CommunityPhotoAdapter(List<String> data) {
        super(R.layout.item_community_photo, data);
    }


    /**
     * Loads the URL into the row's img view and passes zhan_game as the placeholder resource.
     */
    @Override
    public void convert(@NonNull final BaseViewHolder holder, @NotNull String item) {
        //设置图片圆角角度
        ImageLoaderUtils.displayRound(getContext(), holder.getView(R.id.img), item, R.mipmap.zhan_game);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
