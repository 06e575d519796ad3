/*
 * Shows a paged list of comments for the game whose id arrives as the "gameid" extra. initView
 * sets up the list, a "no more" footer and the refresh layout, then requests page 1.
 * Pull-to-refresh resets the page to 1 and load-more increments it, and both go through
 * loadCommentData. The presenter answers through the CommentListContract.View callbacks, which end
 * the matching spinner, set the no-more state from the server's more flag, and either replace or
 * append rows. The shared Pagination object ties each response to the request that caused it.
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
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.CommentListContract;
import com.raldeto.trading.presenter.CommentListPresenter;
import com.raldeto.trading.ui.adapter.CommentAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;


public class CommentListActivity extends BaseActivity<CommentListPresenter> implements CommentListContract.View {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    public CommentAdapter adapter;
    /**
     * Starts at page 1 with 10 per page. Its current page tells the success callback whether to
     * replace the rows or append to them.
     */
    public Pagination pagination;
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_myall;
    }

    /**
     * NEW_TASK allows starting from a non-activity context; CLEAR_TOP reuses an existing instance
     * in the task by closing the activities above it.
     */
    public static void startAction(Context context, String gameid, String gameName) {
        Intent intent = new Intent(context, CommentListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("gameid", gameid);
        intent.putExtra("gameName",gameName);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        showTitle("评论", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loading.setEmptyText("暂无评论~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        pagination = new Pagination(1, 10);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new CommentAdapter(mContext);
        // Inflated without a parent and added to the adapter once; its ll_bottom child is the part
        // shown or hidden as the no-more marker.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = footerView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);
        loadCommentData();
        initRefresh();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the next success callback replace the list instead of
                // appending to it.
                pagination.page = 1;
                loadCommentData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page advances before the request, e.g. 2 becomes 3, and the response for
                // page 3 is then appended.
                pagination.page++;
                loadCommentData();
            }
        });
    }

    private void loadCommentData() {
        // The game id is read from the Intent again on every load instead of being cached.
        String gameid = getIntent().getStringExtra("gameid");
        mPresenter.getNewCommentList(gameid, pagination);
    }

    @Override
    public void getNewCommentListSuccess(CommentListBean model) {
        // A more flag of 1 keeps load-more enabled and hides the footer. Any other value, e.g. 0,
        // disables load-more and shows the footer.
        if (model.getPaginated().getMore() == 1) {
            srl.setNoMoreData(false);
            noMoreLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);
        }
        // Page 1 means the initial load or a refresh, so the refresh spinner is ended; any later
        // page ends the load-more spinner.
        if (1 == pagination.getPage()) {
            srl.finishRefresh();
        } else {
            srl.finishLoadMore();
        }
        // Page 1 replaces the rows (a refresh must not repeat them); later pages are appended. A
        // null or empty page 1 switches to the empty state; an empty later page keeps the rows.
        if (model.getList() != null && model.getList().size() > 0) {
            loading.showContent();
            if (1 == pagination.getPage()) {
                adapter.setList(model.getList());
            } else {
                adapter.addData(model.getList());
            }
        } else {
            if (1 == pagination.getPage()) {
                loading.showEmpty();
            }
            noMoreLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getNewCommentListFail() {
        // A failure ends its spinner and takes back a load-more's page; the empty state shows
        // only when no comments are loaded.
        pagination.loadFailed(srl);
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
    }
}
