/*
 * Declares the server endpoints for Retrofit. Each method returns a cold Observable that sends its
 * POST only when subscribed, for instance through RxManager.addSubscription, and again on each new
 * subscription. Paths have no leading slash, so they are appended to the base url's path rather
 * than replacing it. The type inside BaseResponse tells Gson what to build from the envelope's
 * data field.
 */
package com.raldeto.trading.api;

import com.gznb.common.basebean.BaseResponse;
import com.raldeto.trading.bean.AccountListCommentBean;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.CommentListBean;
import com.raldeto.trading.bean.CommentResultInfo;
import com.raldeto.trading.bean.FreeCouponBean;
import com.raldeto.trading.bean.GameLibraryGameAccountNumberBean;
import com.raldeto.trading.bean.GameLibraryListBean;
import com.raldeto.trading.bean.GameLibraryTypeBean;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.MessageBean;
import com.raldeto.trading.bean.MyGameBean;
import com.raldeto.trading.bean.MyGiftBean;
import com.raldeto.trading.bean.MyVoucherBean;
import com.raldeto.trading.bean.NewsDetailsBean;
import com.raldeto.trading.bean.PayResultsBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.bean.SearchGameBean;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.bean.VersionBean;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app server's API. Every call posts one JSON body (addComment a multipart form) and answers
 * {"code":200,"msg":"...","data":...}; the user is known from the token header that Api adds.
 */
public interface ApiService {
    /**
     * Bodies are passed as ready RequestBody objects, so Gson only parses responses; callers
     * serialize the request JSON and set its media type.
     */
    @POST("api/getGameDetail")
    Observable<BaseResponse<GiftDetailBean>> getGameDetail(@Body RequestBody body);

    @POST("api/addComment")
    Observable<BaseResponse<CommentResultInfo>> addComment(@Body RequestBody body);

    /**
     * Like every endpoint here it still returns the envelope, so a non-200 code reaches
     * RxSubscriber.onFailure instead of onSuccess.
     */
    @POST("api/appVersion")
    Observable<BaseResponse<VersionBean>> appVersion(@Body RequestBody body);

    /**
     * Typed Object, so Gson turns any data into maps, lists, strings, doubles or null; callers can
     * rely only on code and msg.
     */
    @POST("api/cancelLikeComment")
    Observable<BaseResponse<Object>> cancelLikeComment(@Body RequestBody body);

    /**
     * Object data as well: success is read from code alone.
     */
    @POST("api/checkCode")
    Observable<BaseResponse<Object>> checkCode(@Body RequestBody body);

    /**
     * Shares UserBean with getMemberInfo and login, so one model parses the user in all three
     * answers.
     */
    @POST("api/updateMemberInfo")
    Observable<BaseResponse<UserBean>> updateMemberInfo(@Body RequestBody body);

    @POST("api/forum_click_agree")
    Observable<BaseResponse<Object>> forum_click_agree(@Body RequestBody body);

    @POST("api/getAllUserAccounts")
    Observable<BaseResponse<AllUserAccountsBean>> getAllUserAccounts(@Body RequestBody body);

    /**
     * giftreceive, receive and receiveAccountNumber all answer a ReceiveAccountNumberBean.
     */
    @POST("api/giftreceive")
    Observable<BaseResponse<ReceiveAccountNumberBean>> giftreceive(@Body RequestBody body);

    @POST("api/getMemberInfo")
    Observable<BaseResponse<UserBean>> getMemberInfo(@Body RequestBody body);

    @POST("api/getPayResults")
    Observable<BaseResponse<PayResultsBean>> getPayResults(@Body RequestBody body);

    @POST("api/receive")
    Observable<BaseResponse<ReceiveAccountNumberBean>> receive(@Body RequestBody body);

    /**
     * When DataUtil returns no token, this call goes out with an empty token header.
     */
    @POST("api/login")
    Observable<BaseResponse<UserBean>> login(@Body RequestBody body);

    /**
     * Object data; only code and msg matter.
     */
    @POST("api/realAuth")
    Observable<BaseResponse<Object>> realAuth(@Body RequestBody body);

    @POST("api/requestNewsDetail")
    Observable<BaseResponse<NewsDetailsBean>> requestNewsDetail(@Body RequestBody body);

    @POST("api/sendSmsCode")
    Observable<BaseResponse<Object>> sendSmsCode(@Body RequestBody body);

    @POST("api/getNewCommentList")
    Observable<BaseResponse<CommentListBean>> getNewCommentList(@Body RequestBody body);

    @POST("api/requestFreeCouponList")
    Observable<BaseResponse<FreeCouponBean>> requestFreeCouponList(@Body RequestBody body);

    @POST("api/receiveAccountNumber")
    Observable<BaseResponse<ReceiveAccountNumberBean>> receiveAccountNumber(@Body RequestBody body);

    @POST("api/getMessageCenterData")
    Observable<BaseResponse<MessageBean>> getMessageCenterData(@Body RequestBody body);

    @POST("api/getMyGiftList")
    Observable<BaseResponse<MyGiftBean>> getMyGiftList(@Body RequestBody body);

    /**
     * search and searchKeyWord answer the same SearchGameBean shape.
     */
    @POST("api/search")
    Observable<BaseResponse<SearchGameBean>> search(@Body RequestBody body);

    @POST("api/searchKeyWord")
    Observable<BaseResponse<SearchGameBean>> searchKeyWord(@Body RequestBody body);

    /** {} → every game type (tag) of the library. */
    @POST("api/getGameTypeList")
    Observable<BaseResponse<List<GameLibraryTypeBean>>> getGameTypeList(@Body RequestBody body);

    /** {"tag", "pagination"} → the games of one type. */
    @POST("api/getGameList")
    Observable<BaseResponse<GameLibraryListBean>> getGameList(@Body RequestBody body);

    /** {"type", "kwd", "sort", "pagination"} → accounts for sale; sort is new, ratio, priceAsc or priceDesc. */
    @POST("api/getAccountList")
    Observable<BaseResponse<AccountListCommentBean>> getAccountList(@Body RequestBody body);

    /** {"game_id", "sort", "pagination"} → one game's accounts for sale. */
    @POST("api/getGameAccountList")
    Observable<BaseResponse<GameLibraryGameAccountNumberBean>> getGameAccountList(@Body RequestBody body);

    /** {"type", "pagination"} → the user's games; type "0" all, "1" recharged, "2" discount, "3" welfare. */
    @POST("api/getMyGameAccountList")
    Observable<BaseResponse<MyGameBean>> getMyGameAccountList(@Body RequestBody body);

    /** {"type", "pagination"} → the user's vouchers; type "1" usable, "2" used, "3" expired. */
    @POST("api/getMyVoucherList")
    Observable<BaseResponse<MyVoucherBean>> getMyVoucherList(@Body RequestBody body);
}
