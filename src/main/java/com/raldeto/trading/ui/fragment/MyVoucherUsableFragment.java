/*
 * Shows a paged, pull-to-refresh list of the user's vouchers of one type, with an empty state and
 * a "no more" footer. initView builds the list and footer, makes the first request, then wires
 * refresh and load-more. Both of those only change the shared pagination page before asking the
 * presenter again. The presenter answers through getMyVoucherListSuccess or getMyVoucherListFail,
 * where page 1 replaces the list and later pages add to it. Subclasses change only getVoucherType,
 * which sets both the request filter and the adapter's display type.
 */
package com.raldeto.trading.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gznb.common.base.BaseFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyVoucherContract;
import com.raldeto.trading.presenter.MyVoucherPresenter;
import com.raldeto.trading.ui.adapter.MyVoucherAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 我的代金券：可使用
 */
public class MyVoucherUsableFragment extends BaseFragment<MyVoucherPresenter> implements MyVoucherContract.View {

    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;

    /**
     * Current page and page size; the page number decides in the success callback whether a
     * response replaces or extends the list.
     */
    public Pagination pagination;
    public MyVoucherAdapter adapter;
    /**
     * The footer's ll_bottom view, shown or hidden by the more flag of each response.
     */
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_myall;
    }

    @Override
    public void initView() {
        loading.setEmptyText("暂无代金券~");
        loading.setEmptyImage(R.mipmap.djj_empty);
        // Starts at page 1 with 10 items per page.
        pagination = new Pagination(1, 10);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MyVoucherAdapter(new ArrayList<>());
        // The adapter gets the same type as the request, so rows are drawn for the kind of voucher
        // asked for.
        adapter.setType(getVoucherType());
        // Inflated with a null parent; only its ll_bottom child is kept, to be toggled when the
        // server says whether more pages exist.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = footerView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(footerView);
        recyclerView.setAdapter(adapter);

        requestData();
        initRefresh();
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1, so its response replaces the list instead of being
                // added.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before asking; from page 1 this requests page 2, whose
                // items are then added after the existing ones.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        mPresenter.getMyVoucherList(getVoucherType(), pagination);
    }

    /** The vouchers this tab lists: "1" usable, "2" used, "3" expired. */
    protected String getVoucherType() {
        return "1";
    }

    @Override
    public void getMyVoucherListSuccess(MyVoucherBean myVoucherBean) {
        // A more flag of 1 keeps load-more enabled and hides the footer; any other value disables
        // load-more and shows the footer.
        if (1 == myVoucherBean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            noMoreLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);
        }
        // The page number, not the response, picks replace or add. On page 1 the loading layout
        // shows content or the empty state depending on whether items came back.
        if (1 == pagination.getPage()) {
            if (myVoucherBean.getItems() != null && myVoucherBean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            adapter.setList(myVoucherBean.getItems());
            srl.finishRefresh();
        } else {
            // Later pages add their items and end the load-more spinner instead of the refresh
            // one.
            adapter.addData(myVoucherBean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void getMyVoucherListFail() {
        // On any failure, whatever the page, the empty state is shown with the text and image set
        // in initView.
        loading.showEmpty();
    }
}
