/*
 * Sends a JSON body holding only the page info to Api.requestFreeCouponList. The FreeCouponBean,
 * or a failure with no details, is reported to the view.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GetFreeCouponContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFreeCouponPresenter extends GetFreeCouponContract.Presenter {

    @Override
    public void getFreeCouponList(Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            // If put throws, the exception is only printed and the request still goes out with an
            // empty JSON object. A null pagination instead throws a NullPointerException out of
            // this method.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().requestFreeCouponList(body),
                new RxSubscriber<BaseResponse<FreeCouponBean>>(mContext, false) {
                    @Override
                    public void onSuccess(BaseResponse<FreeCouponBean> response) {
                        mView.getFreeCouponListSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure message is dropped here, so the view cannot show why the
                        // coupon list failed to load.
                        mView.getFreeCouponListFail();
                    }
                });
    }



}
