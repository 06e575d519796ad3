/*
 * A bottom popup that shows game type tags in a four-column grid and reports the one the user
 * picks. The caller passes the type list, the currently selected tag and a position callback.
 * onCreate finds the RecyclerView and then builds a SelectGameTypeAdapter over the same list.
 * Tapping an item marks its tag in the adapter, redraws the grid, calls back with the position and
 * tag name, and dismisses the popup.
 */
package com.raldeto.trading.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.raldeto.trading.R;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.listener.OnPositionCallBackListener;
import com.raldeto.trading.ui.adapter.SelectGameTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectGameTypePop extends BottomPopupView implements View.OnClickListener {



    public Context mContext;
    /**
     * The click handler indexes into this field, so it must be the same list the adapter displays.
     */
    public List<GameLibraryTypeBean> gameTypes=new ArrayList<>();
    public String selectedTag="";
    public OnPositionCallBackListener onPositionCallBackListener;


    public RecyclerView rv;
    public SelectGameTypeAdapter adapterSelectGameType;

    public SelectGameTypePop(@NonNull Context context,List<GameLibraryTypeBean> gameTypes,String selectedTag,OnPositionCallBackListener onPositionCallBackListener) {
        super(context);
        this.mContext = context;
        this.gameTypes=gameTypes;
        this.selectedTag=selectedTag;
        this.onPositionCallBackListener = onPositionCallBackListener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_select_game_type;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        initEvent();
        // setList uses rv, so it must run after initView.
        setList();

    }

    private void initView() {
        rv =findViewById(R.id.rv);
    }

    private void initEvent() {

    }



    //设置数据
    public void setData(List<GameLibraryTypeBean> gameTypes){
        // Only the field is replaced. The adapter is built from this field in setList, so call
        // this before onCreate for the new list to be shown.
        this.gameTypes=gameTypes;
    }



    private void setList() {


        // Items fill rows of four, so 10 tags make rows of 4, 4 and 2.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext,4);//网格尺寸为：4
        layoutManager.setOrientation(RecyclerView.VERTICAL);  //设置为垂直方向滚动
        rv.setLayoutManager(layoutManager);
        adapterSelectGameType =new SelectGameTypeAdapter(gameTypes,selectedTag);
        rv.setAdapter(adapterSelectGameType);


        adapterSelectGameType.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The highlight is updated and redrawn before the callback and the dismiss.
                adapterSelectGameType.setTag(gameTypes.get(position).getTagName());
                adapterSelectGameType.notifyDataSetChanged();
                // position is the adapter position, which indexes gameTypes directly.
                onPositionCallBackListener.callBack(position,gameTypes.get(position).getTagName());

                dismiss();

            }
        });



    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
