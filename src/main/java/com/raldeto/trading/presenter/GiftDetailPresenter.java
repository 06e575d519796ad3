/*
 * Handles two requests on the gift detail screen, each posting a one-key JSON body through Api:
 * loading game detail, and claiming an account number. The two share no state in this class, so
 * neither depends on the other having run.
 */
package com.raldeto.trading.presenter;

import android.text.TextUtils;
import android.widget.Toast;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.contract.GiftDetailContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftDetailPresenter extends GiftDetailContract.Presenter {
    @Override
    public void GiftDetailData(String id, String type) {
        JSONObject jsonObject = new JSONObject();
        try {
            // TextUtils.isEmpty is true for null or "", so a null or "" type sends {"game_id":
            // id}. Any non-empty type, for example "1", sends {"raldeto_gameid": id}. The type
            // value itself is never sent.
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put("raldeto_gameid", id);
            } else {
                jsonObject.put("game_id", id);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // Detail data is requested from Api.getGameDetail, and its subscriber is created with
        // false, unlike receiveAccountNumber below, which passes true.
        mRxManage.addSubscription(Api.getDefault().getGameDetail(body), new RxSubscriber<BaseResponse<GiftDetailBean>>(mContext, false) {
            @Override
            public void onSuccess(BaseResponse<GiftDetailBean> response) {
                // The view receives response.data as it is; no check is made on it here.
                mView.GiftDetailSuccess(response.data);
            }

            @Override
            public void onFailure(String msg) {
                // A failed detail load shows the message as a toast and does not call
                // receiveAccountNumberFail, so the view gets no callback.
                Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void receiveAccountNumber(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the id is sent. If put throws, the exception is printed and an empty object is
            // posted.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().receiveAccountNumber(body), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(mContext, true) {
            @Override
            public void onSuccess(BaseResponse<ReceiveAccountNumberBean> response) {
                mView.receiveAccountNumberSuccess(response.data);
            }

            @Override
            public void onFailure(String msg) {
                // This is the only path that calls receiveAccountNumberFail, and it passes the server
                // message.
                mView.receiveAccountNumberFail(msg);
            }
        });
    }
}
