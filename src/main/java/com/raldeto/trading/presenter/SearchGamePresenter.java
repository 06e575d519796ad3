/*
 * Runs two searches through Api, and both are answered with SearchGameBean. search posts the
 * keyword under "kwd" with page info, while searchKeyWord posts an empty JSON object. Each search
 * has its own success and failure callbacks on the view, so their results never mix, even when
 * both are in flight.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.contract.SearchGameContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchGamePresenter extends SearchGameContract.Presenter {

    @Override
    public void search(String keyword, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The keyword goes under the same "kwd" key that MyGiftPresenter and MessagePresenter
            // use.
            jsonObject.put("kwd", keyword);
            // A null pagination throws NullPointerException here, which the JSONException catch
            // does not handle.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().search(body),
                new RxSubscriber<BaseResponse<SearchGameBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<SearchGameBean> response) {
                        mView.searchSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.searchFail();
                    }
                });
    }

    @Override
    public void searchKeyWord() {
        // There are no parameters: new JSONObject().toString() yields "{}", which becomes the
        // whole request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject().toString());
        mRxManage.addSubscription(Api.getDefault().searchKeyWord(body),
                new RxSubscriber<BaseResponse<SearchGameBean>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<SearchGameBean> response) {
                mView.searchKeyWordSuccess(response.data);
            }

            @Override
            public void onFailure(String msg) {
                // The failure message is dropped, and the view is told only that the keyword
                // request failed.
                mView.searchKeyWordFail();
            }
        });
    }
}
