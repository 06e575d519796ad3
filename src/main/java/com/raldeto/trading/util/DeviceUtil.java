/*
 * Gathers device and install details: the manifest's channel value, the Build brand and model, the
 * app's version name, and whether certain payment apps are installed. getChannel and getVersion
 * return an empty string instead of throwing when the package lookup fails.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Device and install facts sent to the H5 pages: channel, brand, model, app version, installed payment apps.
 */
public class DeviceUtil {

    /** The build's channel from the manifest meta-data UMENG_CHANNEL, "" when none. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Both checks are needed: metaData is null when the application declares no meta-data,
            // and the key may be absent. String.valueOf also turns a numeric value into text.
            if (info.metaData != null && info.metaData.get("UMENG_CHANNEL") != null) {
                return String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /**
     * versionName of this app's own installed package; the checked lookup exception is caught and
     * answered with an empty string.
     */
    public static String getVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return DataUtil.isWeixinAvilible(context);
    }

    public static boolean checkAliPayInstalled(Context context) {
        // Checks for the Alipay client by its package name through DataUtil.isAppInstalled.
        return DataUtil.isAppInstalled(context, "com.eg.android.AlipayGphone");
    }
}
