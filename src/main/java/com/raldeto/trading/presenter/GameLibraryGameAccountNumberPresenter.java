/*
 * Requests one page of the accounts listed for one game, as a JSON body with game_id, sort and
 * pagination sent to Api.getGameAccountList. The request is registered with mRxManage. Success
 * passes the response data to requestGameLibraryGameAccountNumberSuccess. Failure calls
 * requestGameLibraryGameAccountNumberFail without the message.
 */
package com.raldeto.trading.presenter;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.contract.GameLibraryGameAccountNumberContract;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GameLibraryGameAccountNumberPresenter extends GameLibraryGameAccountNumberContract.Presenter {

    @Override
    public void requestGameLibraryGameAccountNumber(String gameId, String sortType, Pagination pagination, boolean hasRequested) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("game_id", gameId);
            jsonObject.put("sort", sortType);
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonObject.toString());
        mRxManage.addSubscription(Api.getDefault().getGameAccountList(body),
                new RxSubscriber<BaseResponse<GameLibraryGameAccountNumberBean>>(mContext, !hasRequested) {
                    @Override
                    public void onSuccess(BaseResponse<GameLibraryGameAccountNumberBean> response) {
                        mView.requestGameLibraryGameAccountNumberSuccess(response.data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        mView.requestGameLibraryGameAccountNumberFail();
                    }
                });
    }
}
