/*
 * Lists the user's game accounts in a paged, searchable list, with buttons to copy a row's
 * download link, username or password. initView builds the adapter and footer, makes the first
 * request, then wires pull-to-refresh, load-more and three search triggers. Every trigger sets
 * keyword and the page on the shared pagination and calls requestData. The presenter answers
 * through requestDataSuccess or requestDataFail, which use pagination's page to decide between
 * replacing and appending rows.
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
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.StringUtil;
import com.gznb.common.commonwidget.OnNoDoubleClickListener;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGiftContract;
import com.raldeto.trading.presenter.MyGiftPresenter;
import com.raldeto.trading.ui.adapter.MyAccountNumberAdapter;
import com.raldeto.trading.ui.widget.ClearableEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   :我的游戏账号
 * </pre>
 */
public class MyAccountNumberActivity extends BaseActivity<MyGiftPresenter> implements MyGiftContract.View, TextWatcher {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    /**
     * adapter, pagination and noMoreLayout are created in initView before the first request, since
     * the result callbacks use them.
     */
    public MyAccountNumberAdapter adapter;
    public Pagination pagination;
    @BindView(R.id.homeSearchEdit)
    public ClearableEditText homeSearchEdit;
    /**
     * Each search trigger overwrites this with the trimmed box text before asking for page 1.
     */
    public String keyword;
    @BindView(R.id.ll_diansou)
    public LinearLayout ll_diansou;
    public LinearLayout noMoreLayout;
    public static void startAction(Context context, String gameName) {
        Intent intent = new Intent(context, MyAccountNumberActivity.class);
        intent.putExtra("gameName", gameName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_my_gift;
    }

    @Override
    public void initView() {
        showTitle("我的游戏账号", new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        keyword = getIntent().getStringExtra("gameName");
        // Filled before the TextWatcher is attached below, so this setText does not fire
        // afterTextChanged and cause a second request.
        homeSearchEdit.setText(keyword);
        loading.setEmptyText("暂无数据");
        loading.setEmptyImage(R.mipmap.ic_nodata);
        // Page 1 with 10 per page; refresh and every search trigger reset page to 1, and only
        // load-more raises it.
        pagination = new Pagination(1, 10);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new MyAccountNumberAdapter(new ArrayList<>());
        // The footer stays attached for the screen's life; requestDataSuccess only toggles its
        // inner ll_bottom between GONE and VISIBLE.
        View noMoreView = LayoutInflater.from(mContext).inflate(R.layout.layout_no_more_date, null);
        noMoreLayout = noMoreView.findViewById(R.id.ll_bottom);
        adapter.addFooterView(noMoreView);
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.tv_gameDownLink, R.id.tv_fuzhi1, R.id.tv_fuzhi2);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_gameDownLink://下载
                        // position indexes the adapter's data list; this button copies getAndroid
                        // through copyContent1, the other two copy the username or password
                        // through copyContent.
                        StringUtil.copyContent1(MyAccountNumberActivity.this, MyAccountNumberActivity.this.adapter.getData().get(position).getAndroid());
                        break;
                    case R.id.tv_fuzhi1:
                        StringUtil.copyContent(MyAccountNumberActivity.this,
                                MyAccountNumberActivity.this.adapter.getData().get(position).getGame_username());
                        break;
                    case R.id.tv_fuzhi2:
                        StringUtil.copyContent(MyAccountNumberActivity.this,
                                MyAccountNumberActivity.this.adapter.getData().get(position).getGame_password());
                        break;
                }
            }
        });
        requestData();
        initRefresh();

        homeSearchEdit.addTextChangedListener(this);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; other actions return false and
                // keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = homeSearchEdit.getText().toString().trim();
                    // Moves the cursor to the end of the trimmed text; the index never exceeds the
                    // box length because trimming only shortens it.
                    homeSearchEdit.setSelection(keyword.length());
                    pagination.page = 1;
                    requestData();
                    return true;
                }
                return false;
            }
        });
        ll_diansou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = homeSearchEdit.getText().toString().trim();
                homeSearchEdit.setSelection(keyword.length());
                pagination.page = 1;
                requestData();
            }
        });
    }

    private void initRefresh() {
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pagination.page = 1;
                requestData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Page is raised before the request, so requestDataSuccess sees a page above 1 and
                // appends; after two load-mores the request asks for page 3.
                pagination.page++;
                requestData();
            }
        });
    }

    private void requestData() {
        // keyword is the "gameName" extra (null without one) until the user types or searches.
        // "2" is passed to the presenter as is.
        mPresenter.requestData(keyword, "2", pagination);
    }

    @Override
    public void requestDataSuccess(MyGiftBean giftData) {
        if (null == giftData) {
            return;
        }
        // A getMore() of 1 means more pages exist, so load-more stays enabled and the footer is
        // hidden; any other value turns load-more off and shows the footer.
        if (1 == giftData.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            noMoreLayout.setVisibility(View.GONE);
        } else {
            srl.setNoMoreData(true);
            noMoreLayout.setVisibility(View.VISIBLE);
        }
        // Page 1 replaces the list and picks the empty or content state from the item count; later
        // pages are appended. Page 1 with 0 items shows the empty view, while page 2 with 0 items
        // adds nothing and keeps the current view.
        if (1 == pagination.getPage()) {
            if (giftData.getItems() != null && giftData.getItems().size() > 0) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
            adapter.setList(giftData.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(giftData.getItems());
            srl.finishLoadMore();
        }
        adapter.setIsShowlink(giftData.getIsShowlink());

    }

    @Override
    public void requestDataFail() {
        // A failure ends its spinner and takes back a load-more's page; the empty view shows only
        // when no rows are loaded.
        pagination.loadFailed(srl);
        if (adapter.getData().isEmpty()) {
            loading.showEmpty();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Each text change, typed characters and clearing alike, starts a fresh page-1 request
        // with the trimmed text.
        keyword = homeSearchEdit.getText().toString().trim();
        pagination.page = 1;
        requestData();
    }
}
