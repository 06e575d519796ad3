/*
 * Shows a short toast from any thread using the application context.
 */
package com.gznb.common.commonutils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gznb.common.baseapp.BaseApplication;

public class ToastUitl {

    /** Safe from any thread: the toast is shown on the main thread. */
    public static void showShort(final String text) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaseApplication.getAppContext(), text, Toast.LENGTH_SHORT).show();
            }
        };
        // Off the main thread the toast is posted to the main looper instead of being built here.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
