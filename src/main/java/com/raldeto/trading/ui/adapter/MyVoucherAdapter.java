/*
 * Binds voucher rows: an optional remark, a background chosen by type, the minimum-spend text, the
 * game scope, and the rounded amount, title, validity and account text. type applies to every row,
 * and setType does not refresh the list.
 */
package com.raldeto.trading.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyVoucherBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 我的礼券的adapter
 *
 */
public class MyVoucherAdapter extends BaseQuickAdapter<MyVoucherBean.ItemsBean, BaseViewHolder> {

    public String type = "";

    public MyVoucherAdapter(List<MyVoucherBean.ItemsBean> itemsBeans) {
        super(R.layout.item_voucher, itemsBeans);
    }

    /**
     * No notify call is made here, so callers set the type before data is shown or notify
     * afterwards.
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper ,@NotNull MyVoucherBean.ItemsBean item) {
        if (!TextUtils.isEmpty(item.getNameRemark())) {
            helper.setVisible(R.id.tv_remark, true);
            helper.setText(R.id.tv_remark, item.getNameRemark());
        } else {
            helper.setGone(R.id.tv_remark, true);
        }

        // "1" picks ic_coupon_06, "2" picks ic_coupon_02, and anything else, including the default
        // "", picks ic_coupon_03.
        if ("1".equals(type)) {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.ic_coupon_06);
        } else if ("2".equals(type)) {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.ic_coupon_02);
        } else {
            helper.setBackgroundResource(R.id.ll_itemView, R.mipmap.ic_coupon_03);
        }

        // Only "0", "0.0" and "0.00" count as no threshold and show "任意金额"; "100" gives "满100元可用",
        // while "0.000" would print as a threshold. A null meetAmount throws a
        // NullPointerException.
        if (item.getMeetAmount().equals("0") || item.getMeetAmount().equals("0.0") || item.getMeetAmount().equals("0.00")) {
            helper.setText(R.id.tv_manjj, "任意金额");
        } else {
            helper.setText(R.id.tv_manjj, "满" + item.getMeetAmount() + "元可用");
        }

        // An empty or null gameid shows the all-platform text; otherwise the game name is shown in
        // 《》.
        if (TextUtils.isEmpty(item.getGameid())) {
            helper.setText(R.id.tv_gametype, "全平台游戏通用");
        } else {
            helper.setText(R.id.tv_gametype, "仅限《" + item.getGameName() + "》充值使用");
        }

        // The amount is parsed as a float and rounded, so "9.5" shows 10 and "9.4" shows 9; a
        // non-numeric amount throws NumberFormatException.
        helper.setText(R.id.tv_jine, "" + Math.round(Float.parseFloat(item.getAmount())))
                .setText(R.id.tv_game_name, item.getTitle())
                .setText(R.id.tv_time, item.getUseDate())
                .setText(R.id.tv_text, "账号：" + item.getGameUsername() + "    密码：" + item.getGamePassword());

    }

}
