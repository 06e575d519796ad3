package com.gznb.common.base;

import android.content.Context;

import com.gznb.common.baserx.RxManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen's presenter: the base activity/fragment creates it from its type argument and sets
 * mContext and mView before initView; its requests end with the screen.
 */
public abstract class BasePresenter<V extends BaseView> {
    public Context mContext;
    public V mView;
    public RxManager mRxManage = new RxManager();

    @SuppressWarnings("unchecked")
    public void setVM(Context context, Object view) {
        mContext = context;
        mView = (V) view;
    }

    public void onDestroy() {
        mRxManage.clear();
    }

    /**
     * The presenter named by the nearest generic superclass of the host, or null for a raw subclass.
     */
    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Object host) {
        Type type = host.getClass().getGenericSuperclass();
        while (type instanceof Class && type != Object.class) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(arg instanceof Class) || !BasePresenter.class.isAssignableFrom((Class<?>) arg)) {
            return null;
        }
        try {
            return (P) ((Class<?>) arg).newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
