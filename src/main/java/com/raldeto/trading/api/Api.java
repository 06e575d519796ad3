/*
 * Lazily builds one Retrofit service; the method is synchronized so concurrent first calls share
 * it. An OkHttp interceptor adds headers to each request, Gson parses bodies, and calls return
 * RxJava 2 Observables.
 */
package com.raldeto.trading.api;

import android.content.Context;

import com.gznb.common.baseapp.BaseApplication;
import com.raldeto.trading.R;
import com.raldeto.trading.util.DataUtil;
import com.raldeto.trading.util.DeviceUtil;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app server's service; every request carries the user's token and the device headers.
 */
public class Api {
    /**
     * Built once per process, so the base url is read only on first use.
     */
    private static ApiService service;

    public static synchronized ApiService getDefault() {
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Context context = BaseApplication.getAppContext();
                        String token = DataUtil.getUserToken(context);
                        Request request = chain.request().newBuilder()
                                .header("token", token == null ? "" : token)
                                .header("agent", DeviceUtil.getChannel(context))
                                .header("device-type", "2")
                                .header("device-version", DeviceUtil.getPhoneModel())
                                .header("device-name", DeviceUtil.getPhoneBrand() + " " + DeviceUtil.getPhoneModel())
                                .header("app-version", DeviceUtil.getVersion(context))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            // Retrofit requires this base url to end in '/'; the relative paths in ApiService
            // resolve under it.
            service = new Retrofit.Builder()
                    .baseUrl(BaseApplication.getAppContext().getString(R.string.api_base_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
