/*
 * Renders free-gift rows for a game. Each row shows the name, size, coupon amount and count, an
 * optional remark, a version line and a multi-coloured welfare line. It also loads a rounded logo
 * and gives the version label a light rounded-rectangle background. All formatting is done from
 * the bound item on each bind, so recycled rows keep no state from earlier items.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.gznb.common.commonutils.StringUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.util.StringDesignUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 领取免费礼包List
 */
public class GetFreeGiftAdapter extends BaseQuickAdapter<FreeCouponBean.ItemsBean, BaseViewHolder> {


    public GetFreeGiftAdapter(List<FreeCouponBean.ItemsBean> data) {
        super(R.layout.item_get_free_gift, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FreeCouponBean.ItemsBean item) {
        helper.setText(R.id.tv_gameName, item.getGame_name())
                .setText(R.id.tv_size, item.getSize())
                .setText(R.id.tv_amountMoney, item.getAmount().replace(".00","" ))
                .setText(R.id.tv_couponNum, "共" + item.getTotal() + "张券");

        // A remark is shown only when it is non-empty. Otherwise the view is set to gone so it
        // takes no space, and a recycled row cannot keep an older item's remark.
        if (!TextUtils.isEmpty(item.getNameRemark())) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            helper.setGone(R.id.tv_remark, true);
        }

        if (!StringUtil.isEmpty(item.getVersionCode())) {
            // Spaces become "·" and the first character is dropped. The replacement keeps the
            // length the same, so the substring end index still matches; for example " BT 满V"
            // becomes "BT·满V".
            helper.setText(R.id.tv_gameType, item.getVersionCode().replace(" ", "·").
                    substring(1, item.getVersionCode().length()));
        } else {
            helper.setText(R.id.tv_gameType, "");

        }


        ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        TextView tv_walfare = helper.getView(R.id.tv_walfare);

        // The version string is split on "+" and each part gets a trailing space. Colours cycle by
        // index, so "a+b+c+d" paints a, b, c and d as #FFA21C, #FF5E00, #2E71FF, #FFA21C.
        String[] s = item.getVersion().split("\\+");
        String[] color = new String[s.length];
        for (int i = 0; i < s.length; i++) {
            s[i] = s[i] + " ";
            if (i % 3 == 0) {
                color[i] = "#FFA21C";
            } else if (i % 3 == 1) {
                color[i] = "#FF5E00";
            } else if (i % 3 == 2) {
                color[i] = "#2E71FF";
            } else {
                color[i] = "#FFA21C";
            }
        }
        tv_walfare.setText(StringDesignUtil.getSpanned(s, color));

        // This is the same view that received the version text above; the builder only restyles
        // its background with 2dp corners.
        ShapeTextView shape_gameType = helper.getView(R.id.tv_gameType);
        ShapeBuilder shapeBuilder = new ShapeBuilder();
        shapeBuilder.setShapeType(ShapeType.RECTANGLE);
        shapeBuilder.setShapeCornersRadius(DisplayUtil.dip2px(2F));
        shapeBuilder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_eaf1fe));
        shapeBuilder.into(shape_gameType);

    }
}
