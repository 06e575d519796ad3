/*
 * Builds a JSON body with type, kwd, sort and pagination and posts it through Api.getAccountList,
 * one page per call. The subscription is registered with mRxManage. On success, the response's
 * data goes to requestMenuListSuccess. On failure, requestMenuListFail is called and the message
 * is dropped.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.AccountListCommentContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountListCommentPresenter extends AccountListCommentContract.Presenter {

    @Override
    public void requestMenuList(String type, String keyword, String sortOrder, Pagination pagination) {
        // With org.json on Android, putting a null value removes the key, so a null keyword sends
        // no "kwd" field.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("kwd", keyword);
            jsonObject.put("sort", sortOrder);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getAccountList(body),
                new RxSubscriber<BaseResponse<AccountListCommentBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<AccountListCommentBean> response) {
                        mView.requestMenuListSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.requestMenuListFail();
                    }
                });
    }
}
