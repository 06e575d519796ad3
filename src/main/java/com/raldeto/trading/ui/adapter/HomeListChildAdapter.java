/*
 * Renders one game card in a home-page list. The card has a rounded logo, the name, an optional
 * remark and a version line with the player count. It adds a row of coloured welfare tags built in
 * code and a nested vertical list of up to three gift packs. Tapping any gift in the nested list
 * opens the gift detail screen for this card's game, using the game's id and name. A divider above
 * the card is hidden only for the first row.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ImageLoaderUtils;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;
import com.raldeto.trading.ui.activity.GiftDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 主页-游戏heard item
 */
public class HomeListChildAdapter extends BaseQuickAdapter<HomeBean.ListBean.ItemsBean, BaseViewHolder> {

    public HomeListChildAdapter(List<HomeBean.ListBean.ItemsBean> data) {
        super(R.layout.item_home_list_child, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull HomeBean.ListBean.ItemsBean item) {

        // Logo, texts and welfare tags are filled only inside this check; the gift list and
        // divider below are set for every bind.
        if (item != null) {
            ImageView img_gameIcon = helper.getView(R.id.img_gameIcon);
            ImageLoaderUtils.displayCorners(getContext(), img_gameIcon, item.getLogo(), R.mipmap.zhan_game, DisplayUtil.dip2px(15));

            helper.setText(R.id.tv_gameName, item.getName());

            if (!TextUtils.isEmpty(item.getNameRemark())) {
                helper.setVisible(R.id.tv_remark, true);
                helper.setText(R.id.tv_remark, item.getNameRemark());
            } else {
                helper.setGone(R.id.tv_remark, true);
            }

            // The first character of versionCode is dropped and the player count is appended, e.g.
            // " BT" with 120 gives "BT | 120人在玩"; an empty or missing versionCode gives " | 120人在玩".
            helper.setText(R.id.tv_gameType, (TextUtils.isEmpty(item.getVersionCode()) ? "" : item.getVersionCode().
                    substring(1)) + " | " + item.getMany_play() + "人在玩");
            LinearLayout ll_walfare = helper.getView(R.id.ll_walfare);
            // One TextView is built per "+"-separated welfare part and appended to ll_walfare,
            // after a recycled row's old tags are removed.
            String[] s = item.getVersion().split("\\+");
            ll_walfare.removeAllViews();
            for (int i = 0; i < s.length; i++) {
                TextView textView = new TextView(getContext());

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                textView.setPadding(DisplayUtil.dip2px(3), DisplayUtil.dip2px(1),
                        DisplayUtil.dip2px(3), DisplayUtil.dip2px(1));

                params.setMargins(0, 0, DisplayUtil.dip2px(2), 0);
                textView.setLayoutParams(params);
                textView.setSingleLine(true);
                // The size is given in pixels from a dp conversion, so 12 stays tied to screen
                // density like the padding and margins.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtil.dip2px(12));
                textView.setText(s[i]);

                // The first three tags use three distinct colours; the fourth and later tags reuse
                // the first colour.
                if (i == 0) {
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_ff4200));
                } else if (i == 1) {
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_75d100));
                } else if (i == 2) {
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_2893ff));
                } else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.color_ff4200));
                }

                ll_walfare.addView(textView);
            }

        }

        // A new layout manager and a new child adapter are created on each bind, so a recycled row
        // never shows the previous game's gifts.
        RecyclerView rv_gift = helper.getView(R.id.rv_gift);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_gift.setLayoutManager(layoutManager);

        List<HomeBean.ListBean.ItemsBean.GiftBagListBean> item_data = new ArrayList<>();
        // At most the first three gift packs are shown; for example, five packs yield a view of
        // indexes 0 to 2, and two packs are shown as-is.
        if (item.getGift_bag_list().size() > 3) {
            item_data = item.getGift_bag_list().subList(0, 3);
        } else {
            item_data = item.getGift_bag_list();
        }
        // The parent item is passed along with the gifts so the child adapter can use the game's
        // data when it binds.
        HomeListGiftAdapter homeListGiftAdapter = new HomeListGiftAdapter(item_data, item);


        rv_gift.setAdapter(homeListGiftAdapter);

        // The click ignores which gift was tapped: every gift row opens the detail page for this
        // card's game id and name.
        homeListGiftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳详情页
                GiftDetailActivity.startAction(getContext(), item.getId(), item.getName());
            }
        });


        // The adapter position decides the divider, so only the top card hides v_line and every
        // other row shows it again after recycling.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.v_line, false);
        } else {
            helper.setVisible(R.id.v_line, true);
        }
    }


}
