/*
 * Binds each gift-pack row on the home screen: a colour-cycled label, the pack name and content,
 * and a claim button whose look and action depend on whether the pack is already received. Tapping
 * the button passes through a chain of checks. Without a login it opens LoginActivity, and without
 * real-name auth it opens RealNameAuthenticationActivity. A received pack hands its card to
 * StringUtil.copyContent. An unreceived pack is requested through DataRequestUtil, and on success
 * a popup shows the result; the popup's own callback posts two EventBus events so other screens
 * reload.
 */
package com.raldeto.trading.ui.adapter;

import android.content.Intent;
import android.view.View;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.StringUtil;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.HomeBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.ui.activity.LoginActivity;
import com.raldeto.trading.ui.activity.RealNameAuthenticationActivity;
import com.raldeto.trading.ui.dialog.ReceiveAccountNumberSuccessPop;
import com.raldeto.trading.util.DataRequestUtil;
import com.raldeto.trading.util.DataUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.EventBus;

/**
 * 首页的礼包adapter
 *
 */
public class HomeListGiftAdapter extends BaseQuickAdapter<HomeBean.ListBean.ItemsBean.GiftBagListBean, BaseViewHolder> {

    public HomeListGiftAdapter(List<HomeBean.ListBean.ItemsBean.GiftBagListBean> gamesBeans, HomeBean.ListBean.ItemsBean itemsBean) {
        super(R.layout.item_home_list_gift, gamesBeans);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper , @NotNull HomeBean.ListBean.ItemsBean.GiftBagListBean gift) {

        // Label backgrounds cycle every three rows by adapter position: 0, 3, 6 get blue, 1, 4 get
        // green, 2, 5 get orange; for example position 7 gives 7 % 3 = 1, so green. A position of
        // -1 gives -1 in Java, matches no case and leaves the old background.
        int mod = helper.getAdapterPosition() % 3;

        switch (mod) {
            case 0:
                helper.setBackgroundResource(R.id.tv_giftName, R.mipmap.ic_gift_label_blue_01);
                break;
            case 1:
                helper.setBackgroundResource(R.id.tv_giftName, R.mipmap.ic_gift_label_green_01);
                break;
            case 2:
                helper.setBackgroundResource(R.id.tv_giftName, R.mipmap.ic_gift_label_orange_01);
                break;
        }

        helper.setText(R.id.tv_giftName, gift.getPackname())
              .setText(R.id.tv_giftContent, gift.getPackcontent());

        ShapeTextView tvCopy = helper.getView(R.id.tv_copy);
        // The shape is rebuilt on every bind, so a recycled button never keeps the previous row's
        // fill; the corner radius is 15dp converted to pixels.
        ShapeBuilder builder = new ShapeBuilder();
        builder.setShapeType(ShapeType.RECTANGLE);
        builder.setShapeCornersRadius(DisplayUtil.dip2px(15));
        // Received packs get a grey fill and "已领取"; unreceived ones get a blue fill and "领取".
        if (gift.isIs_received()) {
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_999999));
            tvCopy.setText("已领取");
        } else {
            builder.setShapeSolidColor(getContext().getResources().getColor(R.color.color_3a62ff));
            tvCopy.setText("领取");
        }
        builder.into(tvCopy);

        // The listener is replaced on each bind and captures this row's gift, so a tap always acts
        // on the item currently bound.
        tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!DataUtil.isLogin(getContext())) {
                    getContext().startActivity(new Intent(getContext(), LoginActivity.class));
                } else {
                    // Auth is read from the stored user bean, so this branch runs only after the
                    // login check above.
                    if (!DataUtil.getUserBean(getContext()).isIsAuth()) {
                        getContext().startActivity(new Intent(getContext(), RealNameAuthenticationActivity.class));
                    } else {
                        if (gift.isIs_received()) {
                            StringUtil.copyContent(getContext(), gift.getCard());
                        } else {
                            // The pack id goes to the request, and the callback's object is cast
                            // to ReceiveAccountNumberBean for the popup.
                            DataRequestUtil.getInstance(getContext()).getGiftReceive(gift.getPackid(), new OnCallBackListener() {
                                @Override
                                public void callBack(Object object) {
                                    new XPopup.Builder(getContext()).hasShadowBg(true).moveUpToKeyboard(true)
                                            .asCustom(new ReceiveAccountNumberSuccessPop(getContext(), (ReceiveAccountNumberBean) object, "2", new OnCallBackListener() {
                                                @Override
                                                public void callBack(Object object) {
                                                    // Subscribers match on the tags
                                                    // "get_the_number_success" and "refresh_home", so
                                                    // changing either tag breaks those refreshes.
                                                    EventBus.getDefault().post("刷新消息中心", "get_the_number_success");
                                                    EventBus.getDefault().post("刷新首页", "refresh_home");
                                                }
                                            })).show();
                                }
                            });
                        }
                    }
                }
            }
        });
    }
}
