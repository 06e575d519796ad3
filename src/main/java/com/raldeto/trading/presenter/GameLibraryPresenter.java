/*
 * Backs the game library with two independent requests registered with mRxManage.
 * requestGameLibraryType fetches the list of categories. requestGameLibraryList fetches one page
 * of games for one tag. Each forwards response.data to its own success method on the view, or
 * calls its own fail method, so the two calls may run in any order. Nothing is shared between them
 * but the presenter's view and context.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryContract;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameLibraryPresenter extends GameLibraryContract.Presenter {

    @Override
    public void requestGameLibraryType() {
        // The type list needs no parameters, so the body is the empty JSON object "{}" rather than
        // no body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject().toString());
        mRxManage.addSubscription(Api.getDefault().getGameTypeList(body),
                new RxSubscriber<BaseResponse<List<GameLibraryTypeBean>>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<List<GameLibraryTypeBean>> response) {
                        // The data is a list of type beans as it stands; an empty list is passed
                        // to the view as it is.
                        mView.requestGameLibraryTypeSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.requestGameLibraryTypeFail();
                    }
                });
    }

    @Override
    public void requestGameLibraryList(String tag, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("tag", tag);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getGameList(body),
                new RxSubscriber<BaseResponse<GameLibraryListBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<GameLibraryListBean> response) {
                        mView.requestGameLibraryListSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.requestGameLibraryListFail();
                    }
                });
    }
}
