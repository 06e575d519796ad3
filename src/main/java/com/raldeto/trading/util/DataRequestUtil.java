/*
 * Wraps the app's server calls. Each method builds a request body, usually a JSON object sent as
 * UTF-8 JSON (a multipart form for comments), passes it to the matching Api.getDefault() call, and
 * adds the result to the shared RxManager with an RxSubscriber. On success most methods hand
 * response.data to the caller's OnCallBackListener, while getAllUserAccounts and sendSmsCode pass
 * the whole BaseResponse. All methods read the static context and rxManager, so getInstance must
 * run before any request, and several methods store the returned UserBean under the "user_bean"
 * shared-preferences key.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.gznb.common.basebean.BaseResponse;
import com.gznb.common.baserx.RxManager;
import com.gznb.common.commonutils.SPUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.raldeto.trading.api.Api;
import com.raldeto.trading.api.RxSubscriber;
import com.raldeto.trading.bean.AllUserAccountsBean;
import com.raldeto.trading.bean.CommentResultInfo;
import com.raldeto.trading.bean.GiftDetailBean;
import com.raldeto.trading.bean.NewsDetailsBean;
import com.raldeto.trading.bean.Pagination;
import com.raldeto.trading.bean.PayResultsBean;
import com.raldeto.trading.bean.ReceiveAccountNumberBean;
import com.raldeto.trading.bean.UserBean;
import com.raldeto.trading.bean.VersionBean;
import com.raldeto.trading.listener.OnCallBackListener;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class DataRequestUtil {
    /**
     * Overwritten on every getInstance call. Callbacks read this field when they run rather than
     * capturing it, so a toast or cache write uses whatever context was passed most recently.
     */
    public static Context context;
    public static DataRequestUtil instance;
    /**
     * Created once, together with the instance; every request method adds its subscription to this
     * one manager.
     */
    public static RxManager rxManager;

    /**
     * Creates the instance and its RxManager only on first use. The context argument is stored on
     * every call, even when the instance already exists.
     */
    public static DataRequestUtil getInstance(Context cot) {
        context = cot;
        if (instance == null) {
            synchronized (DataRequestUtil.class) {
                instance = new DataRequestUtil();
                rxManager = new RxManager();
            }
        }
        return instance;
    }

    /**
     * 礼包详情
     *
     * @param gameId
     * @param type
     * @param onCallBackListener
     */
    public void GiftDetailData(String gameId, String type, OnCallBackListener onCallBackListener) {
        // Body for the game detail endpoint; gameId is written under exactly one key.
        JSONObject jsonObject = new JSONObject();

        try {
            // Only one of the two keys is sent: raldeto_gameid when type is non-empty,
            // game_id otherwise.
            if (!TextUtils.isEmpty(type)) {
                jsonObject.put("raldeto_gameid", gameId);
            } else {
                jsonObject.put("game_id", gameId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A JSONException while putting keys is only printed, so the body is still sent with
        // whatever keys were set before it.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        // Passes false to the subscriber where most calls here pass true. Failures are dropped, so
        // the listener is not called at all when this request fails.
        rxManager.addSubscription(Api.getDefault().getGameDetail(body), new RxSubscriber<BaseResponse<GiftDetailBean>>(context, false) {
            @Override
            public void onSuccess(BaseResponse<GiftDetailBean> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Posts a comment as a multipart form. Each picture becomes a part named pic_screenshots0,
     * pic_screenshots1 and so on under pic_screenshots[], followed by member_id, topic_id and
     * content. Failures are only logged.
     */
    public void addComment(String content, String topic_id, List<LocalMedia> pictures, OnCallBackListener callBackListener) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // A null or empty list sends the text fields only.
        if (pictures != null) {
            for (int i = 0; i < pictures.size(); i++) {
                // Reads getCompressPath, so each LocalMedia needs a compressed path; a null path
                // makes the File constructor throw. The file is sent as octet-stream.
                RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                        new File(pictures.get(i).getCompressPath()));
                builder.addFormDataPart("pic_screenshots[]", "pic_screenshots" + i, fileBody);
            }
        }
        // member_id is the empty string when no UserBean is cached.
        builder.addFormDataPart("member_id", DataUtil.getUserId(context))
                .addFormDataPart("topic_id", topic_id)
                .addFormDataPart("content", content);

        rxManager.addSubscription(Api.getDefault().addComment(builder.build()), new RxSubscriber<BaseResponse<CommentResultInfo>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<CommentResultInfo> response) {
                callBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
                Log.e("DataRequestUtil", "addComment: " + message);
            }
        });
    }

    /**
     * Reports device type, channel and version and hands the VersionBean to the listener; failures
     * are ignored.
     */
    public void appVersion(OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            // The same device type, channel and version as the request headers.
            jsonObject.put("device-type", "2");
            jsonObject.put("channel", DeviceUtil.getChannel(context));
            jsonObject.put("version", DeviceUtil.getVersion(context));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().appVersion(body), new RxSubscriber<BaseResponse<VersionBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<VersionBean> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
            }
        });


    }


    /**
     * Sends comment_id to remove a like. The untyped response data goes to the listener; errors
     * are only logged.
     */
    public void cancelLikeComment(String id, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("comment_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().cancelLikeComment(body), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
                Log.e("DataRequestUtil", "_onError: " + message);

            }
        });


    }

    /**
     * Verifies an SMS code with type fixed to bind_mobile. The listener hears only about success.
     */
    public void checkCode(String code, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", "bind_mobile");
            jsonObject.put("code", code);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().checkCode(body), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }


    /**
     * Updates profile fields and tags the request with a single type. The checks run in the order
     * realName, idNum, mobile, qq, and each non-empty argument overwrites "type". Example:
     * realName "A" with qq "123" sends both values but type "qq".
     */
    public void editMemberInfo(String realName, String idNum, String mobile, String sms_code, String oldMobileCode, String qq, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            if (!TextUtils.isEmpty(realName)) {
                jsonObject.put("type", "realName");
                jsonObject.put("realName", realName);
            }
            if (!TextUtils.isEmpty(idNum)) {
                jsonObject.put("type", "idNum");
                jsonObject.put("idNum", idNum);
            }
            if (!TextUtils.isEmpty(mobile)) {
                jsonObject.put("type", "mobile");
                jsonObject.put("mobile", mobile);
                // The SMS code and the old-number code are sent only together with a non-empty
                // mobile.
                jsonObject.put("code", sms_code);
                jsonObject.put("oldMobileCode", oldMobileCode);
            }
            if (!TextUtils.isEmpty(qq)) {
                jsonObject.put("type", "qq");
                jsonObject.put("qq", qq);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().updateMemberInfo(body), new RxSubscriber<BaseResponse<UserBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<UserBean> response) {
                // Merges the reply into the cached UserBean. Only non-empty returned fields
                // replace stored ones, so fields the server leaves empty keep their old values.
                // The bean is written back under user_bean before the listener runs.
                UserBean userBean = DataUtil.getUserBean(context);
                if (!TextUtils.isEmpty(response.data.getSalt())) {
                    userBean.setSalt(response.data.getSalt());
                }
                if (!TextUtils.isEmpty(response.data.getRealName())) {
                    userBean.setRealName(response.data.getRealName());
                }
                if (!TextUtils.isEmpty(response.data.getIdNum())) {
                    userBean.setIdNum(response.data.getIdNum());
                }
                if (!TextUtils.isEmpty(response.data.getMobile())) {
                    userBean.setMobile(response.data.getMobile());
                }
                if (!TextUtils.isEmpty(response.data.getQq())) {
                    userBean.setQq(response.data.getQq());
                }
                SPUtils.setSharedObjectData(context, "user_bean", userBean);
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }

    /**
     * Likes a comment, using the same comment_id body and error logging as cancelLikeComment.
     */
    public void forum_click_agree(String id, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("comment_id", id);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().forum_click_agree(body), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
                Log.e("DataRequestUtil", "_onError: " + message);

            }
        });


    }


    /**
     * Requests one page of accounts, with the pagination's page info nested under "pagination".
     * The whole BaseResponse reaches the listener, so callers read its data field themselves.
     */
    public void getAllUserAccounts(String accountId, Pagination pagination, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("accountId", accountId);
            // pagination must not be null: getPageInfo is called on it, and the catch only handles
            // JSONException.
            jsonObject.put("pagination", pagination.getPageInfo());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().getAllUserAccounts(body), new RxSubscriber<BaseResponse<AllUserAccountsBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<AllUserAccountsBean> response) {
                onCallBackListener.callBack(response);
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }

    /**
     * Claims a gift pack by packid and returns the ReceiveAccountNumberBean; failures are ignored.
     */
    public void getGiftReceive(String id, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("packid", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().giftreceive(body), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<ReceiveAccountNumberBean> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {

            }
        });


    }


    /**
     * Fetches the current profile with an empty JSON body. The result replaces the cached
     * user_bean object before the listener runs; realAuth relies on this refresh.
     */
    public void getMemberInfo(OnCallBackListener onCallBackListener) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new JSONObject().toString());

        rxManager.addSubscription(Api.getDefault().getMemberInfo(body), new RxSubscriber<BaseResponse<UserBean>>(context, false) {
            @Override
            public void onSuccess(BaseResponse<UserBean> response) {
                SPUtils.setSharedObjectData(context, "user_bean", response.data);
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
                Log.e("DataRequestUtil", "_onError: " + message);

            }
        });
    }

    /**
     * Sends game_id and passes PayResultsBean data on; the listener is not called on failure.
     */
    public void getPayResults(String game_id,OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("game_id", game_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().getPayResults(body), new RxSubscriber<BaseResponse<PayResultsBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<PayResultsBean> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Claims a voucher by voucher_id. Unlike getGiftReceive, a failure message is shown as a short
     * toast on the current static context.
     */
    public void getReceive(String id,OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("voucher_id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().receive(body), new RxSubscriber<BaseResponse<ReceiveAccountNumberBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<ReceiveAccountNumberBean> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Logs in with token and appkey using type "auth". The returned UserBean replaces the cached
     * one before the listener runs. The login_state flag that DataUtil.isLogin reads is not
     * touched here.
     */
    public void logins(String token, String appkey, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("appkey", appkey);
            jsonObject.put("type", "auth");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().login(body), new RxSubscriber<BaseResponse<UserBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<UserBean> response) {
                SPUtils.setSharedObjectData(context, "user_bean", response.data);
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
                Log.i("DataRequestUtil", "一键登录失败：" + message);
            }
        });
    }

    /**
     * Submits ID number and real name. On success it chains getMemberInfo, so the cache holds the
     * updated profile before the caller is told.
     */
    public void realAuth(String cardId, String realName, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("idNum", cardId);
            jsonObject.put("realName", realName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().realAuth(body), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The listener receives the realAuth response data, not the refreshed profile. If
                // the profile fetch fails, the listener is never called.
                getInstance(context).getMemberInfo(new OnCallBackListener() {
                    @Override
                    public void callBack(Object data) {
                        onCallBackListener.callBack(response.data);

                    }
                });
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Fetches a news item by id and passes NewsDetailsBean on; failures are ignored.
     */
    public void requestNewsDetail(String newsID, OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", newsID);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().requestNewsDetail(body), new RxSubscriber<BaseResponse<NewsDetailsBean>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<NewsDetailsBean> response) {
                onCallBackListener.callBack(response.data);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    /**
     * type and mobile are forwarded unchanged. The whole BaseResponse, not its data, reaches the
     * listener, and failures are ignored.
     */
    public void sendSmsCode(String type,String mobile,OnCallBackListener onCallBackListener) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("type", type);
            jsonObject.put("mobile", mobile);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        rxManager.addSubscription(Api.getDefault().sendSmsCode(body), new RxSubscriber<BaseResponse<Object>>(context, true) {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                onCallBackListener.callBack(response);
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}
