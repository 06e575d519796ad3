/*
 * Binds each game in a special list to a row. The row shows the name, a type-and-players line,
 * gift pack text, an optional remark, a discount for one game type, a rounded logo, a claim button
 * and coloured welfare chips. The claim button's colour, label and click action all follow the
 * item's received flag: grey and copying the card text once received, blue and opening the gift
 * detail screen otherwise.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.raldeto.trading.bean.SpecialBean;
import com.raldeto.trading.ui.activity.GiftDetailActivity;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpecialAdapter extends BaseQuickAdapter<SpecialBean.ProjectGameslistBean, BaseViewHolder> {


    public SpecialAdapter(List<SpecialBean.ProjectGameslistBean> data) {
        super(R.layout.item_special, data);

    }


    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, @NotNull SpecialBean.ProjectGameslistBean item) {

        // substring(1, length) drops the first character of the version code, so "xRPG" shows as
        // "RPG"; an empty version code throws StringIndexOutOfBoundsException.
        baseViewHolder.setText(R.id.tv_gameName, item.getName())
                .setText(R.id.tv_gameType, item.getVersion_code().substring(1, item.getVersion_code().length()) + " | " + item.getHow_manyplay() + "人在玩")
                .setText(R.id.tv_giftName, item.getPackname())
                .setText(R.id.tv_giftContent, item.getPackcontent())
                .setText(R.id.tv_useDesc, item.getPackuse());

        if (!TextUtils.isEmpty(item.getNameRemark())) {
            baseViewHolder.setVisible(R.id.tv_remark, true);
            baseViewHolder.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            // The remark is hidden with gone when empty or null, so it takes no space; the other
            // branch makes it visible again in a recycled row.
            baseViewHolder.setGone(R.id.tv_remark, true);
        }

        // Only game type "2" shows a discount. The value is multiplied by 10 before formatting, so
        // 0.5 becomes "5.0", which StringUtil.getSingleDouble2 formats before 折 is appended.
        if ("2".equals(item.getGame_type())) {
            baseViewHolder.setGone(R.id.tv_discount, false);
            baseViewHolder.setText(R.id.tv_discount, StringUtil.getSingleDouble2(item.getDiscount() * 10.0F + "") + "折");
        } else {
            baseViewHolder.setGone(R.id.tv_discount, true);
        }

        ImageView imgGameIcon = baseViewHolder.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imgGameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

        ShapeTextView textView = baseViewHolder.getView(R.id.tv_copy);

        // The button shape is rebuilt on every bind. Its fill and label come from the received
        // flag, and the builder is applied once after the branch.
        ShapeBuilder builder = new ShapeBuilder();
        builder.setShapeType(ShapeType.RECTANGLE);
        builder.setShapeCornersRadius(DisplayUtil.dip2px(15));
        if (item.isIs_received()) {
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_999999));
            textView.setText("已领取");
        } else {
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_3a62ff));
            textView.setText("领取");
        }
        builder.into(textView);

        LinearLayout mvLayoutWelfare = baseViewHolder.getView(R.id.ll_walfare);
        // The version text is split on literal plus signs, and the backslashes escape + in the
        // regex. "A+B+C" gives three chips, and text with no plus gives one.
        String[] specials = item.getVersion().split("\\+");
        // A recycled row still holds the previous item's chips.
        mvLayoutWelfare.removeAllViews();
        for (int i = 0; i < specials.length; i++) {
            TextView textViewWelfare = new TextView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            textViewWelfare.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
            layoutParams.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
            textViewWelfare.setLayoutParams(layoutParams);
            textViewWelfare.setSingleLine(true);
            textViewWelfare.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
            textViewWelfare.setText(specials[i].trim());

            // The first three chips each get their own colour, and any fourth or later chip reuses
            // the first colour.
            if (i == 0) {
                textViewWelfare.setTextColor(getContext().getResources().getColor(R.color.color_ff4200));
            } else if (i == 1) {
                textViewWelfare.setTextColor(getContext().getResources().getColor(R.color.color_75d100));
            } else if (i == 2) {
                textViewWelfare.setTextColor(getContext().getResources().getColor(R.color.color_2893ff));
            } else {
                textViewWelfare.setTextColor(getContext().getResources().getColor(R.color.color_ff4200));
            }
            mvLayoutWelfare.addView(textViewWelfare);
        }


        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The received flag is read when the button is tapped. A received gift copies its
                // card text through StringUtil.copyContent; otherwise the gift detail screen opens
                // with the game id and name.
                if (item.isIs_received()) {
                    StringUtil.copyContent(getContext(), item.getCard());
                } else {
                    GiftDetailActivity.startAction(getContext(), item.getGame_id(), item.getName());
                }
            }
        });

    }
}
