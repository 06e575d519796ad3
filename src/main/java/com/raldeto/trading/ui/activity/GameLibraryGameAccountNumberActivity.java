/*
 * Shows a paged list of account listings for one game, sortable four ways, with pull-to-refresh
 * and load-more. The sort tabs, refresh and load-more all change the shared pagination and
 * sortType and then call requestData, which hands them to the presenter. The presenter answers
 * through requestGameLibraryGameAccountNumberSuccess. That method replaces the list when page is 1
 * and appends otherwise, and toggles the end-of-list footer from the server's more flag. initView
 * must create pagination before the first request, because every path reads it.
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
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryGameAccountNumberContract;
import com.raldeto.trading.presenter.GameLibraryGameAccountNumberPresenter;
import com.raldeto.trading.ui.adapter.GameLibraryGameAccountNumberAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class GameLibraryGameAccountNumberActivity extends BaseActivity<GameLibraryGameAccountNumberPresenter> implements GameLibraryGameAccountNumberContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_library_account_number;
    }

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
     * Read from the "gameID" extra in initTitle and sent with every request.
     */
    public String gameId = "";
    public LinearLayoutManager layoutManager;
    public GameLibraryGameAccountNumberAdapter adapter;
    public View footerView;
    public Pagination pagination;
    /**
     * One of "new", "ratio", "priceAsc" or "priceDesc", set by the tab handlers and sent on each
     * request.
     */
    public String sortType = "new";
    /**
     * False only for the very first request from initView. requestData sets it to true after every
     * call.
     */
    public boolean hasRequested = false;

    /**
     * Each tab highlights itself after clearCheck resets all four. It then restarts at page 1, so
     * the success handler replaces the list instead of appending.
     */
    @OnClick({R.id.tv_newest, R.id.tv_costPerformance, R.id.tv_priceAse, R.id.tv_priceDesc})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_newest:
                clearCheck();
                tv_newest.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "new";
                requestData();
                break;
            case R.id.tv_costPerformance:
                clearCheck();
                tv_costPerformance.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "ratio";
                requestData();
                break;
            case R.id.tv_priceAse:
                clearCheck();
                tv_priceAse.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceAsc";
                requestData();
                break;
            case R.id.tv_priceDesc:
                clearCheck();
                tv_priceDesc.setTextColor(getResources().getColor(R.color.color_main));
                pagination.page = 1;
                sortType = "priceDesc";
                requestData();
                break;
        }
    }

    /**
     * Resets every tab to the normal colour so that only the tab chosen afterwards stays
     * highlighted.
     */
    private void clearCheck() {
        tv_newest.setTextColor(getResources().getColor(R.color.color_666666));
        tv_costPerformance.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceAse.setTextColor(getResources().getColor(R.color.color_666666));
        tv_priceDesc.setTextColor(getResources().getColor(R.color.color_666666));
    }

    private void initList() {
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(layoutManager);
        adapter = new GameLibraryGameAccountNumberAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        // Opens the details screen with the clicked item's id and game name, read from the
        // adapter's current data at that position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("id", GameLibraryGameAccountNumberActivity.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", GameLibraryGameAccountNumberActivity.this.adapter.getData().get(position).getGameName());
                startActivity(AccountNumberDetailsActivity.class, bundle);
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, so the result replaces the list.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances the shared page. For example, with page 2 shown, it asks for
                // page 3 and the result is appended.
                pagination.page++;
                requestData();
            }
        });
    }

    private void initTitle() {
        gameId = getIntent().getStringExtra("gameID");
        showTitle(getIntent().getStringExtra("gameName"), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Inflated once without a parent and reused each time the last page is reached.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }

    private void requestData() {
        // Sends the current filter state. The pagination object is passed by reference, so its
        // page field must already be set by the caller.
        mPresenter.requestGameLibraryGameAccountNumber(gameId, sortType, pagination, hasRequested);
        hasRequested = true;
    }

    @Override
    public void initView() {
        initTitle();
        initList();
        initRefresh();
        // Page 1 with 10 per page. It is created before the first request and before any listener
        // can fire.
        pagination = new Pagination(1, 10);
        requestData();
    }

    @Override
    public void requestGameLibraryGameAccountNumberSuccess(GameLibraryGameAccountNumberBean result) {
        // A more value of 1 means further pages exist, so load-more stays enabled and the end
        // footer is removed. Any other value stops load-more and shows the footer.
        if (1 == result.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(footerView);
        }

        // Page 1 replaces the whole list and scrolls to the top, then ends the refresh animation.
        // Later pages append and end the load-more animation instead.
        if (1 == pagination.getPage()) {
            layoutManager.scrollToPosition(0);
            adapter.setList(result.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(result.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestGameLibraryGameAccountNumberFail() {

    }
}
