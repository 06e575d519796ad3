/*
 * Shows the user's game items in a paged, pull-to-refresh list and opens a detail screen for a
 * tapped row. A Pagination object is the shared state: refresh resets it to page 1, load-more
 * increments it, and requestData sends it to the presenter. The presenter answers through
 * MyGameSuccess or MyGameFail. A successful page 1 replaces the list, later pages append to it,
 * and the paginated more flag decides whether further loading is allowed.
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
import com.raldeto.trading.ui.activity.GiftDetailActivity;
import com.raldeto.trading.ui.adapter.MyAllGameAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 我的游戏全部fragment
 */
public class MyAllGameFragment extends BaseFragment<MyGamePresenter> implements MyGameContract.View {
    /**
     * Page cursor shared by the refresh listeners, requestData and the result callbacks; page 1
     * marks a full reload.
     */
    public Pagination pagination;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    public MyAllGameAdapter adapter;//适配器
    /**
     * Footer row that is visible only when the response reports no further pages.
     */
    public LinearLayout bottomLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无数据");
        loading.setEmptyImage(R.mipmap.ic_nodata);
        // Starts at page 1, so MyGameSuccess treats the first response as a reload.
        pagination = new Pagination(1, 10);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // 设置布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAllGameAdapter(new ArrayList<>());
        // Inflated with no parent so it can be handed to the adapter as a footer below the list
        // rows.
        View bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        bottomLayout = bottomView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(bottomView);
        //设置Adapter
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.tv_fuzhi1, R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_fuzhi1:
                        break;
                    case R.id.tv_fuzhi2:
                        break;
                }
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes adapter.getData(), so game_id and game_name come from the list
                // as currently loaded, including any appended pages.
                GiftDetailActivity.startAction(getActivity(), MyAllGameFragment.this.adapter.getData().get(position).getGame_id(), MyAllGameFragment.this.adapter.getData().get(position).getGame_name());
            }
        });
        // The initial request uses page 1, so MyGameSuccess handles it like a pull-to-refresh and
        // replaces the list.
        requestData();
        initRefresh();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request, so a page-2 response arrives while
                // page is 2 and MyGameSuccess appends it.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // The first argument is the same for every page; only pagination changes between requests.
        mPresenter.getMyGameAccountList("0", pagination);
    }

    //获取游戏账号列表成功时调用
    @Override
    public void MyGameSuccess(MyGameBean myGameBean) {
        // A more value of 1 keeps load-more enabled and hides the footer; any other value marks no
        // more data and shows the footer. For example, more 0 on page 3 disables further
        // load-more.
        if (1 == myGameBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            bottomLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            bottomLayout.setVisibility(View.VISIBLE);
        }
        // The branch depends on the current page, not on the gesture that started the request.
        // Page 1 replaces the rows and chooses between the content and empty views; later pages
        // append. For example, with 10 rows loaded, page 2 returning 10 more makes the list 20
        // rows.
        if (1 == pagination.getPage()) {
            //刷新或者加载数据
            if (null != myGameBean.getItems() && myGameBean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            adapter.setList(myGameBean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(myGameBean.getItems());
            srl.finishLoadMore();
        }
    }

    //获取游戏列表失败时调用
    @Override
    public void MyGameFail() {
        // A failure ends its spinner and takes back a load-more's page; the empty view shows only
        // when no rows are loaded.
        pagination.loadFailed(srl);
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
    }
}
