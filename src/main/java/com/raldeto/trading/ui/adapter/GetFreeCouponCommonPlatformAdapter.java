/*
 * Shows platform-wide free coupons as rows that hold the coupon amount, as given, and a line
 * stating the minimum spend needed to use it.
 */
package com.raldeto.trading.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.FreeCouponBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GetFreeCouponCommonPlatformAdapter extends BaseQuickAdapter<FreeCouponBean.ItemsBean,BaseViewHolder>{

    public GetFreeCouponCommonPlatformAdapter(List<FreeCouponBean.ItemsBean> data) {
        super(R.layout.item_get_free_coupon_common_platform,data);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, @NotNull FreeCouponBean.ItemsBean item) {
        helper.setText(R.id.tv_amountMoney,item.getAmount());
        // A minimum spend of "0", "0.0" or "0.00" means there is no threshold and reads as "任意金额".
        // Any other value, for example "50", is shown as "满50元可用".
        if (item.getMeet_amount().equals("0") || item.getMeet_amount().equals("0.0") ||
                item.getMeet_amount().equals("0.00")){
            helper.setText(R.id.tv_condition,"任意金额");
        }else {
            helper.setText(R.id.tv_condition,"满"+item.getMeet_amount()+"元可用");
        }
    }
}
