/*
 * Lists the vouchers on a gift detail page and lets the user claim one from its row. Binding picks
 * a background by claimed state and fills in the threshold, game scope, rounded amount, validity
 * dates and an optional remark. Tapping claim first requires login, then real-name authentication.
 * Only then does it request the voucher through the shared request utility. On success a result
 * popup appears and a refresh event is posted. The popup's callback marks the item claimed and
 * switches the row background, so both the bean and the view stay in step.
 */
package com.raldeto.trading.ui.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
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
 * 代金券
 */
public class GiftDetailVoucherAdapter extends BaseQuickAdapter<GiftDetailBean.VoucherslistBean, BaseViewHolder> {


    public GiftDetailVoucherAdapter(List<GiftDetailBean.VoucherslistBean> data) {
        super(R.layout.item_detail_voucher, data);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull GiftDetailBean.VoucherslistBean item) {
        // A claimed voucher (is_received == 1) uses the ic_coupon_05 background and any other
        // value uses ic_coupon_04. This is set on every bind so recycled rows show the current
        // state.
        if (item.getIs_received() == 1) {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.ic_coupon_05);
        } else {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.ic_coupon_04);
        }

        // "0", "0.0" and "0.00" all mean no minimum spend; any other amount, e.g. "30", reads
        // "满30元可用".
        if (item.getMeet_amount().equals("0") ||
                item.getMeet_amount().equals("0.0") ||
                item.getMeet_amount().equals("0.00")) {
            helper.setText(R.id.tv_manjj, "任意金额");
        } else {
            helper.setText(R.id.tv_manjj, "满" + item.getMeet_amount() + "元可用");
        }
        // An empty game id marks a voucher valid for every game on the platform. Otherwise the
        // voucher is limited to the named game.
        if (TextUtils.isEmpty(item.getGame_id())) {
            helper.setText(R.id.tv_gametype, "全平台游戏通用");
        } else {
            helper.setText(R.id.tv_gametype, "仅限《" + item.getGame_name() + "》充值使用");
        }

        // The amount string is parsed and rounded to a whole number, so "9.50" shows as "10" and
        // "20.00" as "20".
        helper.setText(R.id.tv_jine, Math.round(Float.parseFloat(item.getAmount())) + "")
                .setText(R.id.tv_game_name, item.getGame_name())
                .setText(R.id.tv_time, item.getStart_date() + " 至 " + item.getEnd_date());

        if (!TextUtils.isEmpty(item.getNameRemark())) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            helper.setGone(R.id.tv_remark, true);
        }
        TextView tv_lingqu = helper.getView(R.id.tv_lingqu);
        // The listener is replaced on each bind and captures the current item and holder, so a tap
        // always acts on the voucher now shown in the row.
        tv_lingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not logged in is sent to the login screen, and nothing else
                // happens on this tap.
                if (!DataUtil.isLogin(getContext())) {
                    LoginActivity.startAction(getContext());
                    return;
                }

                // A logged-in user without real-name authentication is routed to that screen
                // instead of claiming.
                if (!DataUtil.getUserBean(getContext()).isIsAuth()) {
                    RealNameAuthenticationActivity.startAction(getContext());
                } else {
                    // The claim request is sent only when the item is not yet marked as claimed. A
                    // voucher already claimed only shows a toast pointing to the account centre.
                    if (item.getIs_received() != 1) {
                        //可以领取
                        DataRequestUtil.getInstance(getContext()).getReceive(
                                item.getId(),
                                new OnCallBackListener() {
                                    @Override
                                    public void callBack(Object data) {
                                        // The server's response is cast to
                                        // ReceiveAccountNumberBean and shown in a popup with type
                                        // "3"; the popup drives the row update through its own
                                        // callback.
                                        new XPopup.Builder(getContext())
                                                .hasShadowBg(true)
                                                .moveUpToKeyboard(true)
                                                .asCustom(new ReceiveAccountNumberSuccessPop(getContext(),
                                                        (ReceiveAccountNumberBean) data,
                                                        "3",
                                                        new OnCallBackListener() {
                                                            @Override
                                                            public void callBack(Object data) {
                                                                // The row state changes only when the popup calls
                                                                // back. Updating the bean keeps a later rebind, or a
                                                                // second tap, consistent with the new background.
                                                                item.setIs_received(1);
                                                                helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.ic_coupon_05);
                                                            }
                                                        })
                                                ).show();
                                        // The "get_the_number_success" tag is posted as soon as
                                        // the request succeeds, independently of the popup
                                        // callback.
                                        EventBus.getDefault().post("刷新消息中心", "get_the_number_success");
                                    }
                                });
                    } else {
                        ToastUitl.showShort("该代金券已领取过，请前往账号中心查看");
                    }
                }
            }
        });
    }

}
