/*
 * Asks Api.getMyVoucherList for one page of the user's vouchers, filtered by type, as a UTF-8 JSON
 * body of type and pagination registered with mRxManage. Success hands response.data to
 * getMyVoucherListSuccess. Failure calls getMyVoucherListFail without passing the message on.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.MyVoucherContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyVoucherPresenter extends MyVoucherContract.Presenter {

    @Override
    public void getMyVoucherList(String type, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The type string is sent as given; nothing here checks that it is one of the values
            // the contract lists.
            jsonObject.put("type", type);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getMyVoucherList(body),
                new RxSubscriber<BaseResponse<MyVoucherBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<MyVoucherBean> response) {
                        mView.getMyVoucherListSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.getMyVoucherListFail();
                    }
                });
    }

}
