/*
 * Searches for games. Typed text, the keyboard's search action, the search button, history chips
 * and recommended keyword chips all set searchContent and call loadData, which passes it with the
 * shared pagination to the presenter. The presenter answers through searchSuccess or searchFail,
 * which fill or extend the result list and switch between the results view and the recommendations
 * view. Search history lives in one comma-separated shared-preferences string: recordSearch adds
 * to it when a result is opened, and getLocalSearchData reads it back newest first. initView must
 * run before any search, since it creates the pagination and only then attaches the text listener.
 */
package com.raldeto.trading.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.helper.ShapeBuilder;
import com.allen.library.helper.ShapeType;
import com.allen.library.shape.ShapeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.commonutils.DisplayUtil;
import com.gznb.common.commonutils.SPUtils;
import com.gznb.common.commonutils.StringUtil;
import com.raldeto.trading.R;
import com.raldeto.trading.api.BaseApplication;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.contract.SearchGameContract;
import com.raldeto.trading.listener.OnCallBackListener;
import com.raldeto.trading.presenter.SearchGamePresenter;
import com.raldeto.trading.ui.adapter.SearchGameAdapter;
import com.raldeto.trading.ui.widget.ClearEditText;
import com.raldeto.trading.ui.widget.XCFlowLayout;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * @Description: 搜索
 */
public class SearchGameActivity extends BaseActivity<SearchGamePresenter>
        implements TextWatcher, SearchGameContract.View {

    @BindView(R.id.home_search_edit)
    public ClearEditText homeSearchEdit;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.loading)
    public LoadingLayout loading;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.history_flowlayout)
    public XCFlowLayout historyFlowlayout;
    @BindView(R.id.recommend_flowlayout)
    public XCFlowLayout recommend_flowlayout;
    @BindView(R.id.search_game_back)
    public TextView searchGameBack;
    @BindView(R.id.search_text)
    public ShapeTextView searchText;
    @BindView(R.id.recommend_hint)
    public TextView recommendHint;
    @BindView(R.id.history_hint)
    public LinearLayout historyHint;
    @BindView(R.id.recommend_parent)
    public NestedScrollView recommendParent;
    @BindView(R.id.basket_parent)
    public LinearLayout basketParent;
    @BindView(R.id.tv_douzw)
    public TextView tv_douzw;
    @BindView(R.id.ll_search_game)
    public LinearLayout ll_search_game;

    /**
     * Holds the latest page returned by the presenter; load-more reads its more flag to decide
     * whether another page exists.
     */
    public SearchGameBean searchResult;
    public SearchGameAdapter searchGameAdapter;
    /**
     * Created in initView with arguments 1 and 20; every new search resets page to 1 and load-more
     * increments it.
     */
    public Pagination pagination;
    /**
     * Shared by every history and recommendation chip: wrap-content size with a 15dp top margin
     * and a 10dp right margin, which space the chips inside the flow layouts.
     */
    public ViewGroup.MarginLayoutParams itemLayoutParams;
    /**
     * Holds the text of the current query, which searchSuccess hands to the adapter along with the
     * results.
     */
    public String searchContent = "";

    // 两次点击按钮之间的点击间隔不能少于1000毫秒
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time of the last accepted search-button click; it starts at 0, so the first click always
     * passes the 1000 ms check.
     */
    public long lastClickTime = 0;

    /**
     * 打开搜索界面
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, SearchGameActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit triggers a search with the trimmed text, including text set by chip clicks,
        // from page 1.
        searchContent = homeSearchEdit.getText().toString().trim();
        pagination.page = 1;
        loadData();
    }

    private void loadData() {
        // Every search path goes through here, so the query and page used are whatever
        // searchContent and pagination hold at call time.
        mPresenter.search(searchContent, pagination);
    }

    /**
     * 获取搜索记录缓存
     */
    @SuppressLint("NewApi")
    public void getLocalSearchData() {
        String strSearchRecord =
                SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        if (!StringUtil.isEmpty(strSearchRecord)) {
            // Entries are stored oldest first, so the reverse below shows the newest chip first:
            // "a,c,b" becomes chips b, c, a.
            final String[] arrSearchRecord = strSearchRecord.split(",");
            final List<String> lstSearchRecord = new ArrayList<>();
            for (String content : arrSearchRecord) {
                lstSearchRecord.add(content);
            }
            Collections.reverse(lstSearchRecord);
            historyHint.setVisibility(View.VISIBLE);
            historyFlowlayout.setVisibility(View.VISIBLE);
            // One builder styles every chip as a rectangle with 12dp rounded corners and the
            // color_f5f5f5 fill.
            ShapeBuilder builder = new ShapeBuilder();
            builder.setShapeType(ShapeType.RECTANGLE);
            builder.setShapeCornersRadius(DisplayUtil.dip2px(12));
            builder.setShapeSolidColor(getResources().getColor(R.color.color_f5f5f5));
            // Old chips are removed first, so calling this again after the edit box is cleared or
            // the history is wiped rebuilds the row instead of adding duplicates.
            historyFlowlayout.removeAllViews();
            for (int i = 0; i < lstSearchRecord.size(); i++) {
                ShapeTextView tv = new ShapeTextView(this);
                tv.setText(lstSearchRecord.get(i));
                tv.setTextSize(13);
                tv.setTextColor(getResources().getColor(R.color.color_666666));
                tv.setPadding(DisplayUtil.dip2px(10), DisplayUtil.dip2px(6), DisplayUtil.dip2px(10), DisplayUtil.dip2px(6));
                builder.into(tv);
                historyFlowlayout.addView(tv, itemLayoutParams);
                // The index is copied into a final local so each listener keeps its own position.
                final int index = i;
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchContent = lstSearchRecord.get(index);
                        homeSearchEdit.setText(searchContent);
                        homeSearchEdit.setSelection(searchContent.length());
                        loadData();
                    }
                });
            }
        } else {
            // With nothing stored, both the history title and the chip row are hidden.
            historyFlowlayout.setVisibility(View.GONE);
            historyHint.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索记录
     */
    private void recordSearch(String content) {
        // Makes content the newest history entry. If the stored string does not contain it, it is
        // appended. Otherwise the list is rebuilt without exact matches and content is added at
        // the end: with "a,b,c" and content "b", the loop keeps a and c and the result is "a,c,b".
        String sharedStringData = SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents");
        if (!StringUtil.isEmpty(sharedStringData)) {
            if (!sharedStringData.contains(content)){
                String result = sharedStringData + "," + content;
                SPUtils.setSharedStringData(mContext,"sp_key_search_game_contents",result);
            }else{
                String[] arrSearchRecord = sharedStringData.split(",");
                final List<String> lstSearchRecord = new ArrayList<>();
                for (String data:arrSearchRecord) {
                    lstSearchRecord.add(data);
                }
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i <lstSearchRecord.size() ; i++) {
                    if (lstSearchRecord.get(i).equals(content)) {
                        // Stepping i back after the removal keeps the loop on the element that
                        // shifted into this index.
                        lstSearchRecord.remove(i);
                        i--;
                    }else{
                        sb.append(lstSearchRecord.get(i) + ",");
                    }
                }
                // Every kept entry was written with a trailing comma, so appending content last
                // needs no separator.
                sb.append(content);
                SPUtils.setSharedStringData(mContext,"sp_key_search_game_contents",sb.toString());
            }
        } else {
            SPUtils.setSharedStringData(mContext,"sp_key_search_game_contents",content);
        }
    }

    public void initRefresh() {
        // Pull-to-refresh restarts from page 1. Load-more fetches the next page only when the last
        // result's more flag is 1, and otherwise marks the list as exhausted.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pagination.page = 1;
                loadData();
                // The refresh indicator closes right away, before the response arrives;
                // searchSuccess closes it again for page 1.
                refreshLayout.finishRefresh();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                try {
                    if (1 == searchResult.getPaginated().getMore()) {
                        pagination.page++;
                        loadData();
                        refreshLayout.finishLoadMore(true);
                    } else {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }

                } catch (Exception e) {
                    // Any exception, such as searchResult still being null because no search has
                    // returned yet, ends this load-more as failed.
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search_game;
    }

    @Override
    public void initView() {
        // Registers this screen in the application's activity list.
        BaseApplication.getInstance().addActivity(SearchGameActivity.this);

        // This empty text and image appear only through loading.showEmpty, which runs for a search
        // with no items and no stored history.
        loading.setEmptyText("暂无搜索历史~");
        loading.setEmptyImage(R.mipmap.sousuo_empty);
        // The layout params are built before getLocalSearchData, which attaches every history chip
        // with them.
        itemLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setMargins(0, DisplayUtil.dip2px(15), DisplayUtil.dip2px(10), 0);

        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchGameActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        searchGameAdapter = new SearchGameAdapter();
        recyclerView.setAdapter(searchGameAdapter);

        getLocalSearchData();
        mPresenter.searchKeyWord();

        // The pagination must exist before the text listener is added, because afterTextChanged
        // resets its page and any edit would otherwise fail.
        pagination = new Pagination(1, 20);
        homeSearchEdit.addTextChangedListener(this);
        homeSearchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @SuppressLint("NewApi")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search; other editor actions return
                // false so the default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchContent = homeSearchEdit.getText().toString().trim();
                    pagination.page = 1;
                    loadData();
                    return true;
                }
                return false;
            }
        });
        homeSearchEdit.setOnClearListener(new OnCallBackListener() {
            @Override
            public void callBack(Object object) {
                // Clearing the edit box redraws the history chips, which picks up any entries
                // recordSearch added while results were shown.
                getLocalSearchData();
            }
        });

        searchGameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (searchGameAdapter.getData() != null || searchGameAdapter.getData().size() > 0) {
                    // The tapped game's name is saved to history before its detail screen opens
                    // with that game's id and name.
                    recordSearch(searchGameAdapter.getData().get(position).getName());
                }
                GiftDetailActivity.startAction(SearchGameActivity.this, searchGameAdapter.getData().get(position).getId(), searchGameAdapter.getData().get(position).getName());
            }
        });
        initRefresh();

        DataUtil.maiDian(mContext, "SearchViewAppear", "", "", "");
    }

    @OnClick({R.id.basket_parent, R.id.search_game_back, R.id.search_text})
    @SuppressLint("NewApi")
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.basket_parent:
                //清空历史记录
                SPUtils.setSharedStringData(mContext, "sp_key_search_game_contents", "");
                // Reloading after storing the empty string hides the history title and chips.
                getLocalSearchData();
                break;
            case R.id.search_game_back:
                finish();
                break;
            case R.id.search_text:
                long currentClickTime = Calendar.getInstance().getTimeInMillis();
                // A click counts only if more than 1000 ms have passed since the last accepted
                // one. With the last at 4500 ms, a click at 5200 ms gets the toast and leaves
                // lastClickTime unchanged, while a click at 5600 ms searches.
                if ((currentClickTime - lastClickTime) > MIN_CLICK_DELAY_TIME) {
                    lastClickTime = currentClickTime;
                    searchContent = homeSearchEdit.getText().toString().trim();
                    pagination.page = 1;
                    loadData();
                } else {
                    Toast.makeText(mContext, "少侠手速太快了，请慢点", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void searchKeyWordFail() {

    }

    @Override
    public void searchKeyWordSuccess(SearchGameBean result) {
        // Adds one clickable chip per recommended keyword to the recommendation row and then
        // reveals its title; an empty list leaves both as they were.
        if (result.getSearch_keywords().size() > 0) {
            for (int i = 0; i < result.getSearch_keywords().size(); i++) {
                TextView textView = new TextView(this);
                textView.setTextSize(13);
                textView.setTextColor(getResources().getColor(R.color.color_28));
                textView.setText(result.getSearch_keywords().get(i).getKeywords() + "");
                textView.setBackground(getResources().getDrawable(R.drawable.clsssify_type_normal_bg));
                textView.setPadding(DisplayUtil.dip2px(10), DisplayUtil.dip2px(6), DisplayUtil.dip2px(10), DisplayUtil.dip2px(6));
                recommend_flowlayout.addView(textView, itemLayoutParams);
                final int index = i;
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchContent = result.getSearch_keywords().get(index).getKeywords();
                        homeSearchEdit.setText(searchContent);
                        homeSearchEdit.setSelection(searchContent.length());
                        loadData();
                    }
                });
            }
            recommendHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void searchSuccess(SearchGameBean result) {
        // Stored first, so a load-more started after this reads the newest more flag.
        searchResult = result;
        searchGameAdapter.setSearchText(searchContent);

        if (!TextUtils.isEmpty(result.getRecommendWords())) {
            tv_douzw.setVisibility(View.VISIBLE);
            tv_douzw.setText(result.getRecommendWords());
        } else {
            tv_douzw.setVisibility(View.GONE);
        }

        // A more flag of 1 turns load-more back on; any other value makes the refresh layout show
        // that no more data exists.
        if (1 == result.getPaginated().getMore()) {
            refreshLayout.setNoMoreData(false);
        } else {
            refreshLayout.setNoMoreData(true);
        }

        // Page 1 replaces the list, as for a new query or a pull-to-refresh; later pages are
        // appended to it.
        if (1 == pagination.getPage()) {
            searchGameAdapter.setList(result.getItems());
            refreshLayout.finishRefresh();
        } else {
            searchGameAdapter.addData(result.getItems());
            refreshLayout.finishLoadMore();
        }

        // With no results, the recommendations view is shown again, with the chips that a failed
        // search hid. The empty view appears only when there is also no stored history.
        if (result.getItems().size() > 0) {
            recommendParent.setVisibility(View.GONE);
            ll_search_game.setVisibility(View.VISIBLE);
            loading.showContent();
        } else {
            recommendParent.setVisibility(View.VISIBLE);
            recommend_flowlayout.setVisibility(View.VISIBLE);
            // The title shows only when recommendation chips were actually added, so an empty
            // keyword response leaves no bare heading.
            recommendHint.setVisibility(recommend_flowlayout.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            ll_search_game.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(SPUtils.getSharedStringData(mContext, "sp_key_search_game_contents"))) {
                loading.showContent();
            } else {
                loading.showEmpty();
            }
        }
    }

    @Override
    public void searchFail() {
        // A failed search changes only the recommendation row; the result list is left as it was.
        recommend_flowlayout.setVisibility(View.GONE);
        recommendHint.setVisibility(View.GONE);
    }
}
