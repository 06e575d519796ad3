/*
 * Serves the message screen with two requests. getMessageCenterData posts an empty JSON object to
 * Api.getMessageCenterData. requestData posts kwd, type and page info to Api.getMyGiftList, the
 * same endpoint and body that MyGiftPresenter uses. Each result or failure goes to its own pair of
 * view callbacks, and both subscribers pass false.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MessageContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MessagePresenter extends MessageContract.Presenter {
    @Override
    public void getMessageCenterData() {
        // new JSONObject().toString() yields "{}", so this request carries an empty JSON object as
        // its whole body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new JSONObject().toString());
        mRxManage.addSubscription(Api.getDefault().getMessageCenterData(body), new RxSubscriber<BaseResponse<MessageBean>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<MessageBean> response) {
                mView.MessageSuccess(response.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.MessageFail();
            }
        });
    }

    @Override
    public void requestData(String kwd, String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("kwd", kwd);
            jsonObject.put("type", type);
            // kwd and type are passed through unchanged. A null pagination throws
            // NullPointerException here, outside the JSONException catch.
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
                // The failure message is discarded; the view is only told that the gift list
                // request failed.
                mView.requestDataFail();
            }
        });
    }
}
