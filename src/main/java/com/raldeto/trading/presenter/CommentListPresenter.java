/*
 * Builds a JSON body from a topic id and page info and posts it through Api.getNewCommentList. The
 * response data or a failure is forwarded to the view. mRxManage, mContext and mView are inherited
 * through BasePresenter.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.CommentListContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommentListPresenter extends CommentListContract.Presenter {

    @Override
    public void getNewCommentList(String topicId, Pagination pagination) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("topic_id", topicId);
            // pagination must not be null, because getPageInfo would then throw a
            // NullPointerException that the JSONException catch does not handle.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        // This subscriber gets true as its second argument, as does receiveAccountNumber in
        // GiftDetailPresenter; every other request in these presenters passes false.
        mRxManage.addSubscription(Api.getDefault().getNewCommentList(body), new RxSubscriber<BaseResponse<CommentListBean>>(mContext, true) {
            @Override
            public void onSuccess(BaseResponse<CommentListBean> response) {
                mView.getNewCommentListSuccess(response.data);
            }

            @Override
            public void onFailure(String msg) {
                mView.getNewCommentListFail();
            }
        });
    }
}
