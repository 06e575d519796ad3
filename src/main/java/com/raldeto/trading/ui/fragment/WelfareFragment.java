/*
 * Shows a three-column grid of games for one selected game type, with type switching, pull to
 * refresh, paging, search and a route to a game's gift details. initView asks the presenter for
 * the type list, and its success callback settles tag and tagName, defaulting to the first type,
 * before sending the first list request. Every later request goes through requestData with the
 * shared tag and pagination, after the popup callback, switchTypeData or the refresh listeners
 * have set them. The list callback replaces or appends items by page and toggles the no-more-data
 * state and the footer.
 */
package com.raldeto.trading.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseNewFragment;
import com.lxj.xpopup.XPopup;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryContract;
import com.raldeto.trading.listener.OnPositionCallBackListener;
import com.raldeto.trading.presenter.GameLibraryPresenter;
import com.raldeto.trading.ui.activity.GiftDetailActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.adapter.WelfareGameAdapter;
import com.raldeto.trading.ui.dialog.SelectGameTypePop;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利界面
 */

public class WelfareFragment extends BaseNewFragment<GameLibraryPresenter> implements GameLibraryContract.View {

    @BindView(R.id.tv_typeName)
    public TextView tv_typeName;
    @BindView(R.id.view_statusBar)
    public View view_statusBar;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv_game)
    public RecyclerView rv_game;

    /**
     * Id of the selected game type, sent with each list request. It stays empty until a type is
     * chosen, which makes the type callback fall back to the first type.
     */
    public String tag = "";
    public String tagName = "";
    public Pagination pagination;
    /**
     * Footer shown only once the server reports no more pages.
     */
    public View bottomView;//底部布局
    public List<GameLibraryTypeBean> gameTypes = new ArrayList<>();
    public WelfareGameAdapter adapter;

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_welfare;
    }

    @Override
    public void initView() {
        // initList must run before initRefresh, which attaches the empty view to the adapter
        // created there.
        initStatusBar();
        initList();
        initRefresh();
        pagination = new Pagination(1, 20);
        // The list is not requested here; requestGameLibraryTypeSuccess issues the first request
        // once a tag is known.
        mPresenter.requestGameLibraryType();
    }

    private void initList() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_game.setLayoutManager(gridLayoutManager);
        adapter = new WelfareGameAdapter(new ArrayList<GameLibraryListBean.ItemsBean>());
        rv_game.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Item data is read from the fragment's adapter field rather than the callback
                // parameter, with position indexing its current data list.
                DataUtil.maiDian(mContext, "ClickGameOfGameLibrary", "",
                        WelfareFragment.this.adapter.getData().get(position).getTags(),
                        WelfareFragment.this.adapter.getData().get(position).getGameName());
                Bundle bundle = new Bundle();
                bundle.putString("gameId", WelfareFragment.this.adapter.getData().get(position).getId());
                bundle.putString("gameName", WelfareFragment.this.adapter.getData().get(position).getGameName());
                startActivity(GiftDetailActivity.class, bundle);
            }
        });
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
                // Load more moves to the next page, e.g. 2 after the first load, so the results
                // are appended.
                pagination.page++;
                requestData();
            }
        });
        // Empty view that the adapter shows when the current type has no games.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout._loading_layout_empty, null);
        ImageView empty_image = emptyView.findViewById(R.id.empty_image);
        TextView empty_text = emptyView.findViewById(R.id.empty_text);
        empty_image.setImageResource(R.mipmap.yxk_empty);
        empty_text.setText("暂无此类游戏");
        adapter.setEmptyView(emptyView);
    }

    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);

        bottomView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom, null);
    }


    @OnClick({R.id.img_selectType, R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                startActivity(SearchGameActivity.class);
                break;
            case R.id.img_selectType:
                XPopup.Builder builder = new XPopup.Builder(mContext).hasShadowBg(true)
                        .moveUpToKeyboard(true);
                // The popup gets the loaded types and the current name so it can mark the
                // selection. Its callback delivers the chosen type name as the Object.
                builder.asCustom(new SelectGameTypePop(getActivity(), gameTypes, tagName, new OnPositionCallBackListener() {
                    @Override
                    public void callBack(int tabPosition, Object o) {
                        tagName = ((String) o);
                        tv_typeName.setText(tagName);
                        // The name is mapped back to an id. If no type has that name, tag keeps
                        // its previous value while the label already shows the new name.
                        for (int i = 0; i < gameTypes.size(); i++) {
                            if (gameTypes.get(i).getTagName().equals(tagName)) {
                                tag = gameTypes.get(i).getId();
                            }
                        }
                        pagination.page = 1;
                        requestData();
                    }
                })).show();
                break;
        }
    }

    private void requestData() {
        mPresenter.requestGameLibraryList(tag, pagination);
    }

    @Override
    public void requestGameLibraryListSuccess(GameLibraryListBean bean) {

        // A more value of 1 means further pages exist, so load-more is re-enabled and the footer
        // removed. Any other value, e.g. 0 on the last page, stops load-more and shows bottomView.
        if (1 == bean.getPaginated().getMore()) {
            srl.setNoMoreData(false);
            adapter.removeAllFooterView();
        } else {
            srl.setNoMoreData(true);
            adapter.setFooterView(bottomView);
        }
        // Page 1 (initial load, refresh or type change) replaces the items and ends the refresh
        // animation; later pages append and end the load-more animation.
        if (1 == pagination.getPage()) {
            adapter.setList(bean.getItems());
            srl.finishRefresh();
        } else {
            adapter.addData(bean.getItems());
            srl.finishLoadMore();
        }

    }

    @Override
    public void requestGameLibraryListFail() {
        pagination.loadFailed(srl);
    }

    @Override
    public void requestGameLibraryTypeSuccess(List<GameLibraryTypeBean> mData) {
        this.gameTypes = mData;
        // A tag set earlier, e.g. by switchTypeData before the types arrived, is looked up here to
        // fill in its name and label.
        for (int i = 0; i < gameTypes.size(); i++) {
            if (gameTypes.get(i).getId().equals(tag)) {
                tag = gameTypes.get(i).getId();
                tagName = gameTypes.get(i).getTagName();
                tv_typeName.setText(tagName);
            }
        }
        // With no tag set, the first type becomes the default.
        if (TextUtils.isEmpty(tag)) {
            tag = gameTypes.get(0).getId();
            tagName = gameTypes.get(0).getTagName();
            tv_typeName.setText(tagName);
        }
        requestData();
    }

    @Override
    public void requestGameLibraryTypeFail() {

    }

    /**
     * 根据标签切换数据
     *
     * @param tag
     */
    public void switchTypeData(String tag) {
        // tag is set even when gameTypes has no match, for example before the types are loaded; in
        // that case tagName and the label stay as they were.
        this.tag = tag;
        for (int i = 0; i < gameTypes.size(); i++) {
            if (gameTypes.get(i).getId().equals(tag)) {
                this.tag = gameTypes.get(i).getId();
                tagName = gameTypes.get(i).getTagName();
                tv_typeName.setText(tagName);
            }
        }
        pagination.page = 1;
        requestData();
    }
}
