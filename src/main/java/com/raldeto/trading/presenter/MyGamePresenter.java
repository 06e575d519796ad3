/*
 * Asks Api.getMyGameAccountList for one page of the signed-in user's game accounts, with type and
 * pagination in a UTF-8 JSON body. The call is registered with mRxManage. On success,
 * response.data is handed to MyGameSuccess; on failure, MyGameFail is called and the message is
 * discarded.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyGameContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGamePresenter extends MyGameContract.Presenter {

    @Override
    public void getMyGameAccountList(String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type string is passed unchanged; a null type drops the key, since org.json put
            // with null removes it.
            jsonObject.put("type", type);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getMyGameAccountList(body),
                new RxSubscriber<BaseResponse<MyGameBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<MyGameBean> response) {
                        mView.MyGameSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.MyGameFail();
                    }
                });
    }

}
