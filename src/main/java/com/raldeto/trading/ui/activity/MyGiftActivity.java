/*
 * Lists gift-pack rows from the presenter in a paged RecyclerView with pull-to-refresh, load-more
 * and a search box. Every query path (the first call in initView, refresh, load-more, the keyboard
 * search key, the search button and each text edit) first sets pagination.page and then calls
 * requestData. requestData hands the current searchKeyword and pagination to the presenter. The
 * presenter answers through requestDataSuccess or requestDataFail, which read pagination.page back
 * to decide whether to replace or append the list and which spinner to stop. Tapping a row opens
 * the game's gift detail, and tapping its link, account or password field copies that text.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.api.BaseApplication;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGiftContract;
import com.raldeto.trading.presenter.MyGiftPresenter;
import com.raldeto.trading.ui.adapter.MyGiftAdapter;
import com.raldeto.trading.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * 我的礼包
 */
public class MyGiftActivity extends BaseActivity<MyGiftPresenter> implements MyGiftContract.View, TextWatcher {

    /**
     * Its data list is what every click handler indexes by adapter position, so a row's data comes
     * from here rather than from the view.
     */
    public MyGiftAdapter giftAdapter;
    /**
     * Shared paging state: handlers change page before requesting, and requestDataSuccess reads it
     * back to choose between replacing and appending.
     */
    public Pagination pagination;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.homeSearchEdit)
    public ClearableEditText homeSearchEdit;
    @BindView(R.id.ll_diansou)
    public LinearLayout ll_diansou;
    /**
     * Query text sent with every request; it stays null until the first edit or search, so the
     * first load goes out with null.
     */
    public String searchKeyword;

    /**
     * Row inside the list footer that requestDataSuccess shows only when the reply says there are
     * no more pages.
     */
    public LinearLayout noMoreLayout;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_gift;
    }

    /**
     * Starts the screen with no extras; nothing here reads the intent.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MyGiftActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        BaseApplication.getInstance().addActivity(this);

        showTitle("我的礼包", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });


        loading.setEmptyText("暂无数据");
        loading.setEmptyImage(R.mipmap.ic_nodata);
        // Built as Pagination(1, 10); page is the field that every handler resets to 1 or
        // increments.
        pagination = new Pagination(1, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        giftAdapter = new MyGiftAdapter(new ArrayList<>());
        // The footer is inflated with no parent and added as an adapter footer, so it scrolls as
        // the last row; only its inner ll_bottom is toggled.
        View footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = footerView.findViewById(R.id.ll_bottom);
        giftAdapter.addFooterView(footerView);
        recyclerView.setAdapter(giftAdapter);

        // Only these three child ids raise onItemChildClick, and the switch below handles exactly
        // them: the download link goes through copyContent1, the account name and password through
        // copyContent.
        giftAdapter.addChildClickViewIds(R.id.tv_gameDownLink, R.id.tv_fuzhi1, R.id.tv_fuzhi2);
        giftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gameDownLink:
                        StringUtil.copyContent1(MyGiftActivity.this, giftAdapter.getData().get(position).getAndroid());
                        break;
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(MyGiftActivity.this, giftAdapter.getData().get(position).getGame_username());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(MyGiftActivity.this, giftAdapter.getData().get(position).getGame_password());
                        break;
                }
            }
        });

        giftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The tapped row's game id and name are passed to GiftDetailActivity.
                GiftDetailActivity.startAction(MyGiftActivity.this, giftAdapter.getData().get(position).getGame_id(),
                        giftAdapter.getData().get(position).getGame_name());
            }
        });


        // First load, with page 1 and a null keyword; the refresh and load-more listeners are
        // attached right after it.
        requestData();
        initRefresh();
        homeSearchEdit.addTextChangedListener(this);
        //软键盘监听事件
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 按下搜索键后从第一页重新搜索
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed text becomes the keyword and the cursor is moved to its length, e.g.
                    // "abc " gives keyword "abc" and cursor 3.
                    searchKeyword = homeSearchEdit.getText().toString().trim();
                    homeSearchEdit.setSelection(searchKeyword.length());

                    // Restarting at page 1 makes the reply take the replace branch instead of
                    // appending to old results.
                    pagination.page = 1;
                    requestData();
                    // True consumes the search action; any other action returns false and keeps
                    // its default handling.
                    return true;
                }
                return false;
            }
        });

        // The search button repeats the keyboard search action: trim, move the cursor, reset to
        // page 1, request.
        ll_diansou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchKeyword = homeSearchEdit.getText().toString().trim();
                homeSearchEdit.setSelection(searchKeyword.length());

                pagination.page = 1;
                requestData();
            }
        });
    }


    /**
     * The only place requests are sent; the second argument is always the fixed string "1".
     */
    private void requestData() {
        mPresenter.requestData(searchKeyword, "1", pagination);
    }


    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, so the reply replaces the list and finishRefresh
                // stops the spinner.
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more advances first, e.g. from page 2 to 3, so the reply takes the append
                // branch and finishLoadMore stops the spinner.
                pagination.page++;
                requestData();
            }
        });
    }

    @Override
    public void requestDataSuccess(MyGiftBean bean) {
        // A "more" value of 1 keeps load-more enabled and hides the footer; any other value
        // disables load-more and shows the footer, on page 1 as well as later pages.
        if(1 == bean.getPaginated().getMore()){
            srl.setNoMoreData(false);
            noMoreLayout.setVisibility(View.GONE);
        }else{
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the whole list and picks content or empty view, with null or zero items
        // giving the empty view; later pages only append and stop load-more. E.g. a refresh that
        // returns 0 items shows the empty view.
        if (1 == pagination.getPage()) {
            if (bean.getItems() != null && bean.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            giftAdapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            giftAdapter.addData(bean.getItems());
            srl.finishLoadMore();
        }
    }

    @Override
    public void requestDataFail() {
        // A failure ends its spinner and takes back a load-more's page; the empty state shows
        // only when no rows are loaded.
        pagination.loadFailed(srl);
        if (giftAdapter.getData().isEmpty()) {
            loading.showEmpty();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit, clearing the box included, re-runs the search from page 1 with the trimmed
        // text, so each keystroke sends a request.
        searchKeyword = homeSearchEdit.getText().toString().trim();

        pagination.page = 1;
        requestData();
    }
}
