/*
 * Lists MyGameBean rows a page of ten at a time, asking MyGamePresenter with the fixed type value
 * "2". After initView has set up the adapter, footer and first request, pull-to-refresh restarts
 * at page 1 and pull-up moves to the next page, both reusing one Pagination object. MyGameSuccess
 * chooses from the response's more flag whether pull-up stays available, and from the page number
 * at arrival time whether the rows replace the list or extend it, so each response must match the
 * page last requested.
 */
package com.raldeto.trading.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGameContract;
import com.raldeto.trading.presenter.MyGamePresenter;
import com.raldeto.trading.ui.adapter.MyAllGameAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

public class MyDiscountFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;

    /**
     * One instance shared by every request. Its page is changed by the refresh and load-more
     * listeners and read in MyGameSuccess to pick replace or append.
     */
    public Pagination pagination;
    public MyAllGameAdapter adapter;
    /**
     * Inside the footer; visible only after a response reports that no more pages exist.
     */
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无游戏账号~");
        loading.setEmptyImage(R.mipmap.game_empty);
        pagination = new Pagination(1, 10);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyAllGameAdapter(new ArrayList<>());
        // Inflated with no parent and added as the adapter's footer, so it always trails the
        // loaded rows.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = footerView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.tv_fuzhi1,R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()){

                }
            }
        });

        // The first request goes out before the listeners are attached; they reuse this method
        // after setting the page.
        requestData();
        initRefresh();

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at 1 makes the next response take the replace branch in
                // MyGameSuccess.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page 1 becomes 2, for example, and that response is appended below the current
                // rows.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        mPresenter.getMyGameAccountList("2", pagination);
    }

    @Override
    public void MyGameSuccess(MyGameBean myGameBean) {
        // Only the value 1 means more pages remain; anything else turns pull-up off and reveals
        // the footer.
        if (1 == myGameBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);//恢复上拉状态
            noMoreLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);

        }
        // On page 1 the empty view shows when items are null or have size 0; otherwise the content
        // shows, and the items replace whatever was listed.
        if (1 == pagination.getPage()) {
            if (myGameBean.getItems() != null && myGameBean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            adapter.setList(myGameBean.getItems());
            srl.finishRefresh();
        } else {
            // Pages after the first append, and only the load-more spinner needs stopping here.
            adapter.addData(myGameBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void MyGameFail() {
        // A failure ends its spinner and takes back a load-more's page; the empty view shows only
        // when no rows are loaded.
        pagination.loadFailed(srl);
        // Decided by the adapter's rows, not the page, so rows already on screen stay after a
        // failed pull-up.
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
    }
}
