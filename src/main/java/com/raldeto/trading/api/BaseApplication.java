/*
 * Extends the common application so getAppContext keeps working, adds a typed static instance, and
 * keeps a list of activities that exit() finishes in one pass.
 */
package com.raldeto.trading.api;

import android.app.Activity;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The app: tracks the activities that exit() closes, and gives every SmartRefreshLayout the classic header and footer.
 */
public class BaseApplication extends com.gznb.common.baseapp.BaseApplication {
    /**
     * Set in onCreate; null before then.
     */
    private static BaseApplication instance;
    private final List<Activity> activities = new ArrayList<>();

    static {
        // A static initializer, so the creators are set when the class loads, before any layout
        // inflates a SmartRefreshLayout.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Held by strong reference until exit() clears the list.
        activities.add(activity);
    }

    public void exit() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
