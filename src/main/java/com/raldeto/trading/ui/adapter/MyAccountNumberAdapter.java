/*
 * Binds account rows with icon, game name, username and password, an optional remark and a
 * download-link view toggled by isShowLink. It also builds a "·"-joined type line from versionCode
 * and a row of coloured tag TextViews from the "+"-separated version string. setIsShowlink stores
 * the flag and rebinds every row.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGiftBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MyAccountNumberAdapter extends BaseQuickAdapter<MyGiftBean.ItemsBeanX, BaseViewHolder> {
    /**
     * 1, the default, hides the download link; any other value shows it.
     */
    public int isShowLink=1;

    /**
     * notifyDataSetChanged makes rows already on screen rebind with the new flag.
     */
    public void setIsShowlink(int isShow){
        this.isShowLink = isShow;
        notifyDataSetChanged();
    }

    public MyAccountNumberAdapter(List<MyGiftBean.ItemsBeanX> gamesBeans) {
        super(R.layout.item_my_account_number, gamesBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull MyGiftBean.ItemsBeanX item) {
        ImageView imageView = helper.getView(R.id.img_gameIcon);
        ImageLoaderUtils.displayCorners(getContext(), imageView, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));
        helper.setText(R.id.tv_gameName, item.getGame_name())
                .setText(R.id.tv_user, item.getGame_username())
                .setText(R.id.tv_password, item.getGame_password());

        // An empty or null remark sets the view to gone, so it takes no space.
        if (!TextUtils.isEmpty(item.getNameRemark())) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            helper.setGone(R.id.tv_remark, true);
        }

        if (1 == isShowLink) {
            helper.setVisible(R.id.tv_gameDownLink, false);
        } else {
            helper.setVisible(R.id.tv_gameDownLink, true);
        }

        // Each space-separated part gets a "·" prefix, then the first two characters of the joined
        // text are dropped (versionCode starts with a space). An empty versionCode shows nothing.
        String[] realms = item.getVersionCode().split(" ");
        StringBuffer s = new StringBuffer();
        for (int i = 0; i < realms.length; i++) {
            s.append("·");
            s.append(realms[i]);
        }
        // For versionCode " a b" the split gives "", "a", "b", the buffer becomes "··a·b", and
        // dropping two characters leaves "a·b".
        helper.setText(R.id.tv_gameType, s.toString().substring(Math.min(2, s.length())));

        LinearLayout linearLayout = helper.getView(R.id.ll_walfare);
        // "+" is escaped because split takes a regex; "a+b+c+d" gives four tags.
        String[] split = item.getVersion().split("\\+");
        // Recycled holders still carry the previous item's tags, so they are cleared before new
        // ones are added.
        linearLayout.removeAllViews();
        for (int i = 0; i < split.length; i++) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1), DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));
            params.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
            textView.setLayoutParams(params);
            textView.setSingleLine(true);
            // The size is set in pixels from 12dp, so it scales with screen density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
            // trim removes spaces around each part, so "a + b" shows "a" and "b".
            textView.setText(split[i].trim());
            // The first tag is ff4200, the second 75d100 and the third 2893ff; from the fourth on
            // the colour goes back to ff4200.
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
