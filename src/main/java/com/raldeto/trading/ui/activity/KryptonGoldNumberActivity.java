/*
 * Shows a paged, sortable list with pull-to-refresh and load-more. initView sets up the title bar,
 * the list and the refresh listeners, then asks the presenter for the first page. The four sort
 * tabs, pull-to-refresh and load-more all change the shared sortOrder and pagination fields and
 * then call requestData. The presenter answers through requestMenuListSuccess, which replaces the
 * list when the current page is 1, appends otherwise, and uses the response's more flag to toggle
 * the end footer. Tapping an item opens AccountNumberDetailsActivity with that item's id and
 * gameName.
 */
package com.raldeto.trading.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;
import com.raldeto.trading.presenter.AccountListCommentPresenter;
import com.raldeto.trading.ui.adapter.KryptonGoldNumberAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class KryptonGoldNumberActivity extends BaseActivity<AccountListCommentPresenter> implements AccountListCommentContract.View {
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.tv_newest)
    public TextView tv_newest;
    @BindView(R.id.tv_costPerformance)
    public TextView tv_costPerformance;
    @BindView(R.id.tv_priceAse)
    public TextView tv_priceAse;
    @BindView(R.id.tv_priceDesc)
    public TextView tv_priceDesc;
    @BindView(R.id.rv)
    public RecyclerView rv;
    /**
     * Kept so requestMenuListSuccess can scroll back to the top when a first page arrives.
     */
    public LinearLayoutManager layoutManager;
    public KryptonGoldNumberAdapter adapter;
    public String keyword = "";
    public String sortOrder = "new";//排序类型new:最新比价ratio价格升序priceAsc价格降序priceDesc
    /**
     * Created in initView before the first requestData. Its page value is the only thing
     * requestMenuListSuccess checks to choose between replacing and appending, so every path that
     * wants a fresh list sets page to 1 first.
     */
    public Pagination pagination;
    /**
     * Shown under the list once a response reports no more pages.
     */
    public View footerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_krypton_gold;
    }

    @Override
    public void initView() {
        // Order matters. initTitle inflates footerView, and initList creates adapter and
        // layoutManager, which requestMenuListSuccess uses. The refresh listeners read pagination
        // only when they fire, so creating it after initRefresh is fine, but it must exist before
        // requestData runs.
        initTitle();
        initList();
        initRefresh();
        // Starting at page 1 makes the first response fill the list instead of appending to it.
        pagination = new Pagination(1, 10);
        requestData();
    }

    /**
     * Resets all four sort tabs to the unselected colour, so only the tab highlighted next stays
     * coloured.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new KryptonGoldNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes adapter.getData(). The outer adapter field is used because the
                // parameter named adapter shadows it.
                DataUtil.maiDian(mContext, "ClickTheGameOfPaidAccountsIcon", "", "", KryptonGoldNumberActivity.this.adapter.getData().get(position).getGameName());
                // Passes the tapped item's id and game name to the details screen.
                Bundle bundle = new Bundle();
                bundle.putString("id", KryptonGoldNumberActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", KryptonGoldNumberActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes the response replace the list rather than append to
                // it.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the page before requesting, for example from 2 to 3. The response is
                // then appended, because page is no longer 1.
                pagination.page++;
                requestData();
            }
        });
    }

    private void initTitle() {
        showTitle("氪金号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showRightImageView(R.mipmap.ic_search_grey, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(SearchGameActivity.class);
            }
        });
        // Inflated without a parent; it is attached only later, through setFooterView.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View view) {
        // Each tab highlights itself, resets to page 1 and sets its sortOrder before requesting,
        // so switching sort shows a fresh first page scrolled to the top.
        switch (view.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "new";
                requestData();
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "ratio";
                requestData();
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "priceAsc";
                requestData();
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortOrder = "priceDesc";
                requestData();
                break;

        }
    }

    private void requestData() {
        // Sends the current sort and pagination state; every caller adjusts those fields before
        // calling.
        mPresenter.requestMenuList("1", keyword, sortOrder, pagination);
    }

    @Override
    public void requestMenuListSuccess(AccountListCommentBean data) {
        // A more value of 1 keeps load-more enabled and removes the end footer. Any other value
        // turns off further loading and shows footerView.
        if (1 == data.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }
        // Page 1 responses (initial load, refresh or sort change) scroll to the top, replace the
        // data and end the refresh animation. Later pages are appended and end the load-more
        // animation; after two load-mores, for example, page is 3 and the items go below those
        // already shown.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            adapter.setList(data.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(data.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestMenuListFail() {

    }

}
