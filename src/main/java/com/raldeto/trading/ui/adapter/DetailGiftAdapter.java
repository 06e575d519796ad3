/*
 * Binds each gift pack to a row with its name, its content and a receive button. A tap on an
 * unreceived pack, by a logged-in and verified user, sends a receive request with the pack id
 * through DataRequestUtil. When the request calls back, a ReceiveAccountNumberSuccessPop opens.
 * The popup's own callback then flags the item, recolours the button and posts an event to refresh
 * the message centre. The row is never rebound in this flow. The item object and the captured
 * button are mutated directly.
 */
package com.raldeto.trading.ui.adapter;

import android.view.View;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.ToastUitl;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GiftDetailBean;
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
 * Gift packs for a game detail page. The button colour reflects received state: color_dd once
 * received, blue otherwise, both with 13dp corners.
 */
public class DetailGiftAdapter extends BaseQuickAdapter<GiftDetailBean.GameInfoBean.GiftBagListBean, BaseViewHolder> {

    public DetailGiftAdapter(List<GiftDetailBean.GameInfoBean.GiftBagListBean> data) {
        super(R.layout.item_detail_gift, data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull final GiftDetailBean.GameInfoBean.GiftBagListBean item) {
        // Final so the click listener and the nested popup callback can recolour this same button
        // later.
        final ShapeTextView receiveButton = holder.getView(R.id.stv_lq);
        if (item.getIs_received()) {
            ShapeBuilder builder = new ShapeBuilder();
            // Each branch builds a new rounded rectangle and applies it to the button, so a
            // recycled button always gets the current pack's colour.
            builder
                    .setShapeCornersRadius(DisplayUtil.dip2px(13))
                    .setShapeType(ShapeType.RECTANGLE)
                    .setShapeSolidColor(getContext().getResources().getColor(R.color.color_dd)).into(receiveButton);
        } else {
            ShapeBuilder builder = new ShapeBuilder();
            builder
                    .setShapeCornersRadius(DisplayUtil.dip2px(13))
                    .setShapeType(ShapeType.RECTANGLE)
                    .setShapeSolidColor(getContext().getResources().getColor(R.color.blue)).into(receiveButton);
        }
        // Text is set on every bind, so a recycled row never shows another pack's name or content.
        holder.setText(R.id.tv_gametype, item.getPackcontent())
                .setText(R.id.tv_game_name, item.getPackname());

        // A new listener replaces the previous one on each bind, so taps always act on the item
        // currently bound to this row.
        receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: login, then real-name auth, then received state. Users who
                // fail a check are redirected and no request is sent.
                if (!DataUtil.isLogin(getContext())) {
                    LoginActivity.startAction(getContext());
                } else {
                    //判断实名
                    if (DataUtil.getUserBean(getContext()).isIsAuth()) {
                        // The received flag is read at click time. A pack marked in the popup
                        // callback gets the toast on its next tap.
                        if (!item.getIs_received()) {//领取礼包
                            // The callback casts its result to ReceiveAccountNumberBean, so any
                            // other result type throws ClassCastException.
                            DataRequestUtil.getInstance(getContext()).getGiftReceive(item.getPackid(), new OnCallBackListener() {
                                @Override
                                public void callBack(Object bean) {
                                    // The popup shows with a shadow background and moves up when
                                    // the keyboard opens. It receives the returned bean and "2" as
                                    // its type argument.
                                    new XPopup.Builder(getContext())
                                            .hasShadowBg(true)//设置是否有阴影
                                            .moveUpToKeyboard(true)
                                            .asCustom(new ReceiveAccountNumberSuccessPop(getContext(), (ReceiveAccountNumberBean) bean,
                                                    "2"/*礼包*/, new OnCallBackListener() {
                                                @Override
                                                public void callBack(Object bean) {
                                                    // The item and button switch to received only inside
                                                    // the popup's callback, not directly when the
                                                    // request returns.
                                                    item.setIs_received(true);
                                                    // The button is recoloured directly because no
                                                    // adapter notify is issued. The item's flag was set
                                                    // first, so a later rebind gives the same colour.
                                                    ShapeBuilder builder = new ShapeBuilder();
                                                    builder
                                                            .setShapeCornersRadius(DisplayUtil.dip2px(13))
                                                            .setShapeType(ShapeType.RECTANGLE)
                                                            .setShapeSolidColor(getContext().getResources().getColor(R.color.color_dd)).into(receiveButton);
                                                    //刷新消息列表
                                                    EventBus.getDefault().post("刷新消息中心", "get_the_number_success");
                                                }
                                            }))
                                            .show();
                                }
                            });
                        } else {
                            // An already received pack only gets a toast, and no request is sent.
                            ToastUitl.showShort("该礼包已领取过，请前往账号中心查看");
                        }
                    } else {
                        RealNameAuthenticationActivity.startAction(getContext());
                    }
                }
            }
        });
    }
}
