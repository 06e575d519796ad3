/*
 * Posts a keyword, type and page info as JSON to Api.getMyGiftList and hands the MyGiftBean or a
 * failure to the view. MessagePresenter.requestData builds the identical request.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGiftContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGiftPresenter extends MyGiftContract.Presenter {
    @Override
    public void requestData(String kwd, String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kwd", kwd);
            jsonObject.put("type", type);
            // A JSONException is only printed, and the body keeps whatever keys were put before
            // it. A null pagination throws NullPointerException, which that catch does not handle.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getMyGiftList(body), new RxSubscriber<BaseResponse<MyGiftBean>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<MyGiftBean> response) {
                mView.requestDataSuccess(response.data);
            }

            @Override
            public void onFailure(String msg) {
                // The server's failure message is dropped, so the view only learns that the
                // request failed.
                mView.requestDataFail();
            }
        });
    }
}
