/*
 * Shows a list of voucher entries passed in through the launching intent. startAction puts the
 * list in the intent under a fixed key, and initView reads it back, configures the empty text and
 * image, builds a vertical list with a footer view, and passes the list to showVouchers.
 * showVouchers depends on the adapter and footer fields set in initView, so it must run after
 * initView.
 */
package com.raldeto.trading.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.ui.adapter.GiftDetailVoucherAdapter;

import ezy.ui.layout.LoadingLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DetailVoucherActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    public GiftDetailVoucherAdapter voucherAdapter;
    public List<GiftDetailBean.VoucherslistBean> voucherList;
    public LinearLayout voucherBottomLayout;


    /**
     * The cast requires a Serializable list, otherwise it throws ClassCastException. NEW_TASK
     * allows launching from a non-activity context, and CLEAR_TOP pops activities above an
     * existing instance.
     */
    public static void startAction(Context context, List<GiftDetailBean.VoucherslistBean> voucherslistBean) {
        Intent intent = new Intent(context, DetailVoucherActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("voucherslistBean", (Serializable) voucherslistBean);
        context.startActivity(intent);
    }

    /**
     * For example, a list of three vouchers shows content, while null or size zero shows the empty
     * state. In every case the footer becomes visible after the adapter gets the list.
     */
    public void showVouchers(final List<GiftDetailBean.VoucherslistBean> myVoucherListBeans) {
        if (myVoucherListBeans != null && myVoucherListBeans.size() > 0) {
            loading.showContent();
        } else {
            loading.showEmpty();
        }

        voucherAdapter.setList(myVoucherListBeans);
        voucherBottomLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_voucher;
    }


    @Override
    public void initView() {
        showTitle("代金券", view -> finish());

        //初始化代金券列表
        voucherList = (List<GiftDetailBean.VoucherslistBean>) getIntent().getSerializableExtra("voucherslistBean");
        loading.setEmptyText("暂无代金券~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DetailVoucherActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter is created empty, and showVouchers swaps in the intent's list.
        voucherAdapter = new GiftDetailVoucherAdapter(new ArrayList<>());
        View voucherNoMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        // This field lets showVouchers make the footer row visible once the list is set.
        voucherBottomLayout = voucherNoMoreView.findViewById(R.id.ll_bottom);
        voucherAdapter.addFooterView(voucherNoMoreView);
        recyclerView.setAdapter(voucherAdapter);
        showVouchers(voucherList);
    }
}
