/*
 * Binds game type tags to rounded chips and highlights the chip whose tag name equals the selected
 * tag string. setTag stores the new selection and redraws every row, so only the matching row is
 * drawn with white text on the highlight fill and all others with dark text on grey.
 */
package com.raldeto.trading.ui.adapter;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryTypeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SelectGameTypeAdapter extends BaseQuickAdapter<GameLibraryTypeBean, BaseViewHolder> {

    public String tag = "";

    public SelectGameTypeAdapter(List<GameLibraryTypeBean> data,String tag) {
        super(R.layout.item_select_game_type, data);
        this.tag = tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GameLibraryTypeBean item) {

        helper.setText(R.id.tv_typeName,item.getTagName());
        ShapeTextView shapeTextView = helper.getView(R.id.tv_typeName);

        // A fresh rectangle with 3dp corners is built on every bind and applied in both branches,
        // so a recycled chip never keeps the previous row's fill.
        ShapeBuilder builder = new ShapeBuilder();
        builder.setShapeType(ShapeType.RECTANGLE);
        builder.setShapeCornersRadius(DisplayUtil.dip2px(3));

        // getTagName must not be null here; a null tag field simply matches no chip.
        if (item.getTagName().equals(tag)){
            helper.setTextColor(R.id.tv_typeName, getContext().getResources().getColor(R.color.white));
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_ffc));
            builder.into(shapeTextView);
        }else{
            helper.setTextColor(R.id.tv_typeName, getContext().getResources().getColor(R.color.color_282828));
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eeeeee));
            builder.into(shapeTextView);
        }

    }
}
