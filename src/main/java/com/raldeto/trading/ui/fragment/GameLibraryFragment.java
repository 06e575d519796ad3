/*
 * A screen that lists game types in a ListView on the left and the games of the selected type in a
 * pull-to-refresh RecyclerView, both fed through GameLibraryPresenter. initView sets up the
 * adapters and listeners, creates the pagination at page 1 and requests the types.
 * requestGameLibraryTypeSuccess then picks the starting type from tag, highlights it, scrolls to
 * it and issues the first list request. Every list request sends the shared tag and pagination.
 * The list success callback replaces the data on page 1 and appends it on later pages.
 * switchTypeData lets other code jump to a type by its id.
 */
package com.raldeto.trading.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gznb.common.base.BaseActivity;
import com.gznb.common.base.BaseNewFragment;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryContract;
import com.raldeto.trading.presenter.GameLibraryPresenter;
import com.raldeto.trading.ui.activity.GiftDetailActivity;
import com.raldeto.trading.ui.activity.SearchGameActivity;
import com.raldeto.trading.ui.adapter.ClassifyListAdapter;
import com.raldeto.trading.ui.adapter.GameLibraryGameAdapter;
import com.raldeto.trading.util.DataUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GameLibraryFragment extends BaseNewFragment<GameLibraryPresenter> implements GameLibraryContract.View{


    @BindView(R.id.view_statusBar)
    public View view_statusBar;
    @BindView(R.id.rv_type)
    public ListView rv_type;
    @BindView(R.id.srl)
    public SmartRefreshLayout srl;
    @BindView(R.id.rv_game)
    public RecyclerView rv_game;

    //游戏分类的adapter
    public ClassifyListAdapter classifyAdapter;
    //游戏列表
    public GameLibraryGameAdapter gameAdapter;

    public View footerView;  //已加载全部数据的布局

    /**
     * The id of the type whose games are requested. An empty value means no type has been chosen
     * yet.
     */
    public String tag="";
    /**
     * Shared by refresh (reset to page 1), load more (page++) and type changes. It is created in
     * initView, so list requests can only follow it.
     */
    public Pagination pagination;

    public List<GameLibraryTypeBean> types=new ArrayList<>();


    @Override
    public void requestGameLibraryListSuccess(GameLibraryListBean gameLibraryList) {
        // A more value of 1 means further pages exist. Any other value stops load-more and shows
        // the footer. For example, more 0 on page 3 sets noMoreData to true and adds footerView.
        if(1 == gameLibraryList.getPaginated().getMore()){
            srl.setNoMoreData(false);
            gameAdapter.removeAllFooterView();

        }else{
            srl.setNoMoreData(true);  //已加载全部数据
            gameAdapter.setFooterView(footerView);   //显示加载布局
        }
        // Page 1 comes from the first request, a refresh or a type change, so the data is replaced
        // and the refresh spinner stopped. Later pages are appended and the load-more spinner
        // stopped.
        if(1 == pagination.getPage()){
            gameAdapter.setList(gameLibraryList.getItems());
            srl.finishRefresh();
        }else{
            gameAdapter.addData(gameLibraryList.getItems());

            srl.finishLoadMore();
        }
        
  
    }

    @Override
    public void requestGameLibraryListFail() {

    }

    @Override
    public void requestGameLibraryTypeSuccess(List<GameLibraryTypeBean> list) {

        types=list;
        int num=0;
        // The last matching index wins. For example, tag "7" matching the type at index 2 gives
        // num 2. When nothing matches, num stays 0 and the first type is used.
        if (!TextUtils.isEmpty(tag)){
        for (int i = 0; i <types.size() ; i++) {
           if(types.get(i).getId().equals(tag)){
               num =i;
               tag= types.get(i).getId();
           }
        }
              }
        // num is read again later by the delayed scroll and by the adapter's highlight.
        classifyAdapter.num=num;
        classifyAdapter.addData(types,tag);
        /**
         * 列表类型向下滚动
         */
        new Thread(){
            @Override
            public void run() {
                try {
                    sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                rv_type.post(new Runnable() {
                    @Override
                    public void run() {
                        rv_type.smoothScrollToPosition(classifyAdapter.num);
                    }
                });
            }
        }.start();
        /**
         * 列表类型点击事件
         */
        classifyAdapter.setOnItemClickListener(new ClassifyListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String typeId, String tagName) {
                tag =typeId;
                pagination.page = 1;
                requestData();
            }
        });
        // The first list request uses the type highlighted above (the first one when no tag
        // matched). list must be non-empty, or get throws IndexOutOfBoundsException.
        tag = list.get(num).getId();
        requestData();
    }

    /**
     * If no id matches, index 0 is highlighted but tag is still set to tags. Unlike the initial
     * load, the scroll is posted at once with the index captured. This needs initView to have run
     * first, for classifyAdapter and pagination.
     */
    public void switchTypeData(String tags) {
        int num=0;
        for (int i = 0; i <types.size() ; i++) {
            if(types.get(i).getId().equals(tags)){
                num =i;
            }
        }
        classifyAdapter.num=num;
        final int position = num;
        rv_type.post(new Runnable() {
            @Override
            public void run() {
                rv_type.smoothScrollToPosition(position);
            }
        });

        classifyAdapter.notifyDataSetChanged();
        tag =tags;
        pagination.page = 1;
        requestData();

    }

    @Override
    public void requestGameLibraryTypeFail() {

    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_game_library;
    }

    @Override
    public void initView() {

        //初始化系统通知栏高度
        initStatusBar();
        // initStatusBar inflates footerView, and initRefresh sets the empty view on gameAdapter,
        // which initList creates. So this order matters.
        initList();
        initRefresh();
        pagination = new Pagination(1, 10);
        // Only the types request starts here; the game list is first requested from its success
        // callback.
        mPresenter.requestGameLibraryType();
    }

    @OnClick({R.id.img_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_search:
                startActivity(SearchGameActivity.class);
                break;
            default:
                break;
        }


    }


    //请求接口数据
    private void requestData() {
        mPresenter.requestGameLibraryList(tag,pagination);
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
                // The page is advanced before the request, so the next response lands in the
                // append branch.
                pagination.page++;
                 requestData();
            }
        });
        // The adapter shows this view whenever its data list is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout._loading_layout_empty, null);
        ImageView empty_image = emptyView.findViewById(R.id.empty_image);
        TextView empty_text = emptyView.findViewById(R.id.empty_text);
        empty_image.setImageResource(R.mipmap.yxk_empty);
        empty_text.setText("暂无此类游戏");
        gameAdapter.setEmptyView(emptyView);
    }

    private void initList() {
        //列表初始化
        classifyAdapter=new ClassifyListAdapter(mContext);
        rv_type.setAdapter(classifyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);  //设置为垂直方向滚动
        rv_game.setLayoutManager(layoutManager);
        gameAdapter=new GameLibraryGameAdapter(new ArrayList<GameLibraryListBean.ItemsBean>());
        rv_game.setAdapter(gameAdapter);
        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter data is read at the clicked position. The click is recorded through
                // DataUtil.maiDian with the game's tags and name, and then GiftDetailActivity
                // opens with gameId and gameName.
                DataUtil.maiDian(mContext, "ClickGameOfGameLibrary", "",gameAdapter.getData().get(position).getTags(), gameAdapter.getData().get(position).getGameName());

                Bundle bundle=new Bundle();
                bundle.putString("gameId",gameAdapter.getData().get(position).getId());
                bundle.putString("gameName",gameAdapter.getData().get(position).getGameName());
                startActivity(GiftDetailActivity.class,bundle);
            }
        });


    }

    /**
     * 设置系统通知栏高度
     */
    private void initStatusBar() {
        ViewGroup.LayoutParams layoutParams = view_statusBar.getLayoutParams();
        // The placeholder view is sized to BaseActivity.STATUS_BAR_HEIGHT, so the content starts
        // below the system status bar.
        layoutParams.height = BaseActivity.STATUS_BAR_HEIGHT;
        view_statusBar.setLayoutParams(layoutParams);

        //已加载全部数据的布局
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_bottom,null);
    }

}
