/*
 * Shows a paged list of free coupon entries fetched through the presenter, with pull-to-refresh
 * and load-more. initView sets up the title, list and refresh listeners, then creates the
 * pagination state and asks for page 1. Results arrive in getFreeCouponListSuccess or
 * getFreeCouponListFail, and the shared page number decides whether the list is replaced or
 * appended. Tapping an entry opens the gift detail screen for its game, and the search bar opens
 * the game search screen.
 */
package com.raldeto.trading.ui.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.raldeto.trading.R;
import com.raldeto.trading.api.BaseApplication;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GetFreeCouponContract;
import com.raldeto.trading.presenter.GetFreeCouponPresenter;
import com.raldeto.trading.ui.adapter.GetFreeGiftAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class GetFreeCouponActivity extends BaseActivity<GetFreeCouponPresenter> implements GetFreeCouponContract.View{
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public Pagination pagination;
    public View footerView;
    public GetFreeGiftAdapter giftAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_get_free_coupon;
    }

    private void initList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_list.setLayoutManager(layoutManager);
        giftAdapter = new GetFreeGiftAdapter(new ArrayList<>());
        rv_list.setAdapter(giftAdapter);
        giftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped position indexes the adapter's current data, so the game id and name
                // come from the row shown at that position.
                GiftDetailActivity.startAction(GetFreeCouponActivity.this,
                        giftAdapter.getData().get(position).getGame_id(),
                        giftAdapter.getData().get(position).getGame_name(),"1");
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback replace the list rather than
                // append to it.
                pagination.page = 1;
                requestData();
            }
        });

        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the success callback sees a page
                // other than 1 and appends.
                pagination.page++;
                requestData();
            }
        });
    }

    private void initTitle() {
        showTitle("免费领劵", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The footer is inflated once here and reused, attached only when the server reports there
        // are no further pages.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom,null);
    }

    private void requestData() {
        mPresenter.getFreeCouponList(pagination);
    }

    @Override
    public void initView() {
        BaseApplication.getInstance().addActivity(this);
        initTitle();
        initList();
        initRefresh();
        // Both refresh listeners and requestData read this field, so it has to be set before any
        // request goes out.
        pagination = new Pagination(1,10);
        requestData();
    }

    @Override
    public void getFreeCouponListSuccess(FreeCouponBean data) {
        // Only a value of exactly 1 means more pages exist. Any other value marks the last page:
        // load-more stops and the footer appears. For example, page 1 with a more value of 0
        // replaces the list, shows the footer and disables load-more.
        if(1==data.getPaginated().getMore()){
            srl.setNoMoreData(false);
            giftAdapter.removeAllFooterView();
        }else {
            srl.setNoMoreData(true);
            giftAdapter.setFooterView(footerView);
        }
        // Page 1 comes from the initial load or a pull-to-refresh, so it replaces the items and
        // ends the refresh animation. Any later page is appended and ends the load-more animation.
        if(1==pagination.getPage()){
            giftAdapter.setList(data.getItems());
            srl.finishRefresh();
        }else {
            giftAdapter.addData(data.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getFreeCouponListFail() {
        // The failure is passed to the pagination object together with the refresh layout, so that
        // object decides how the page number and the layout's animations are handled.
        pagination.loadFailed(srl);
    }


    @OnClick({R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                startActivity(SearchGameActivity.class);
                break;
        }
    }
}
