/*
 * Shows an optional loading dialog in onStart and dismisses it on the first of onNext, onError or
 * onComplete, then routes the outcome to onSuccess or onFailure.
 */
package com.raldeto.trading.api;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.gznb.common.basebean.BaseResponse;

import java.io.IOException;

import io.reactivex.observers.DisposableObserver;
import retrofit2.HttpException;

/**
 * A request's result: onSuccess(response) when its code is 200, else onFailure(server message);
 * transport errors give onFailure(readable text). showDialog shows a loading dialog meanwhile.
 */
public abstract class RxSubscriber<T> extends DisposableObserver<T> {
    private final Context context;
    private final boolean showDialog;
    private ProgressDialog dialog;

    public RxSubscriber(Context context, boolean showDialog) {
        this.context = context;
        this.showDialog = showDialog;
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(String message);

    @Override
    protected void onStart() {
        // Only a live Activity can host a dialog; other contexts just run without one.
        if (showDialog && context instanceof Activity && !((Activity) context).isFinishing()) {
            dialog = new ProgressDialog(context);
            dialog.setMessage("加载中...");
            dialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        dismissDialog();
        // Values that are not a BaseResponse go straight to onSuccess; the failure message may be
        // null if the server sends none.
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).code != 200) {
            onFailure(((BaseResponse<?>) t).msg);
        } else {
            onSuccess(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        if (e instanceof HttpException) {
            // A non-2xx status, e.g. 502 gives "服务器异常(502)，请稍后重试".
            onFailure("服务器异常(" + ((HttpException) e).code() + ")，请稍后重试");
        } else if (e instanceof IOException) {
            onFailure("网络连接失败，请检查网络后重试");
        } else {
            // Anything else, such as a Gson parse error, is logged and reported generically.
            e.printStackTrace();
            onFailure("数据异常，请稍后重试");
        }
    }

    @Override
    public void onComplete() {
        dismissDialog();
    }

    private void dismissDialog() {
        // The cast holds because a dialog is only made for an Activity context.
        if (dialog != null && dialog.isShowing() && !((Activity) context).isFinishing()) {
            dialog.dismiss();
        }
        // Cleared so onComplete after onNext does nothing.
        dialog = null;
    }
}
