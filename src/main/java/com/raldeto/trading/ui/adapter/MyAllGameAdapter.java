/*
 * Binds game rows with icon, name, a "·"-joined type line from versionCode and a row of coloured
 * tags from the "+"-separated version string. The rules are the same as in MyAccountNumberAdapter,
 * but with no account fields, remark or link toggle, and the tag text is not trimmed.
 */
package com.raldeto.trading.ui.adapter;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGameBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyAllGameAdapter extends BaseQuickAdapter<MyGameBean.ItemsBean, BaseViewHolder> {

    public MyAllGameAdapter(List<MyGameBean.ItemsBean> gamesBeans) {
        super(R.layout.item_my_game, gamesBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyGameBean.ItemsBean item) {
        ImageView imageView = helper.getView(R.id.img_gameIcon);
        // The icon has 15dp rounded corners and zhan_game as the placeholder.
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));
        helper.setText(R.id.tv_gameName, item.getGame_name());

        // Same as MyAccountNumberAdapter: a "·" prefix per space-separated part, with the first
        // two characters dropped. An empty versionCode shows nothing.
        String[] realms = item.getVersionCode().split(" ");
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < realms.length; i++) {
            s.append("·");
            s.append(realms[i]);
        }
        // For versionCode " x y" the buffer is "··x·y", and dropping two characters gives "x·y".
        helper.setText(R.id.tv_gameType, s.toString().substring(Math.min(2, s.length())));

        LinearLayout linearLayout = helper.getView(R.id.ll_walfare);
        // An empty version still splits into one empty part, so one blank tag view is added.
        String[] split = item.getVersion().split("\\+");
        // recycled holders still carry the previous item's tags
        linearLayout.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
            params.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
            textView.setLayoutParams(params);
            textView.setSingleLine(true);
            // The text size is in pixels derived from 12dp, so it follows screen density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
            // Parts are not trimmed, so "a + b" keeps its spaces, unlike in
            // MyAccountNumberAdapter.
            textView.setText(split[i]);
            // Colours go by index: ff4200, then 75d100, then 2893ff, and ff4200 again for every
            // later tag.
            if (i == 0) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_ff4200));
            } else if (i == 1) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_75d100));
            } else if (i == 2) {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_2893ff));
            } else {
                textView.setTextColor(getContext().getResources().getColor(R.color.color_ff4200));
            }
            linearLayout.addView(textView);
        }
    }
}
