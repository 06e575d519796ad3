package com.gznb.common.baseapp;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that has none at hand.
 */
public class BaseApplication extends Application {
    private static BaseApplication baseApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        baseApplication = this;
    }

    public static Context getAppContext() {
        return baseApplication;
    }
}
