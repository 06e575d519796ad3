/*
 * Static helpers over the cached session and the device. The user getters read the UserBean stored
 * under user_bean and fall back to an empty string when none is stored, and maiDian reports an
 * analytics event through MobclickAgent. The package helpers query PackageManager, and the file
 * helpers unpack a zip archive and delete a file tree.
 */
package com.raldeto.trading.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.gznb.common.commonutils.SPUtils;
import com.raldeto.trading.bean.UserBean;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DataUtil {

    /**
     * Returns the cached object, or null when nothing is stored. The cast assumes the value under
     * user_bean is a UserBean.
     */
    public static UserBean getUserBean(Context context) {
        return (UserBean) SPUtils.getSharedObjectData(context, "user_bean");
    }

    /**
     * Reads a separate login_state flag rather than checking for a cached UserBean, and defaults
     * to false.
     */
    public static boolean isLogin(Context context) {
        return SPUtils.getSharedBooleanData(context, "login_state", false);
    }

    /**
     * The empty-string fallback lets callers such as addComment put the id straight into a
     * request.
     */
    public static String getUserId(Context context) {
        UserBean userBean = getUserBean(context);
        if(userBean == null){
            return "";
        }
        return userBean.getUid();
    }
    public static String getUserToken(Context context) {
        UserBean userBean = getUserBean(context);
        if(userBean == null){
            return "";
        }
        return userBean.getToken();
    }

    public static String getUserSalt(Context context) {
        UserBean userBean = getUserBean(context);
        if(userBean == null){
            return "";
        }
        return userBean.getSalt();
    }

    public static String getUserMobile(Context context) {
        UserBean userBean = getUserBean(context);
        if(userBean == null){
            return "";
        }
        return userBean.getMobile();
    }

    /**
     * Mobile is always included (empty when no user is cached). title, type and Name are added
     * only for non-empty arguments, then eventID is sent with the map.
     */
    public static void maiDian(Context context, String eventID, String gameName, String type, String name) {
        Map<String, Object> map = new HashMap<>();
        map.put("Mobile", getUserMobile(context));
        if (!TextUtils.isEmpty(gameName)) {
            map.put("title", gameName);
        }
        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }
        if (!TextUtils.isEmpty(name)) {
            map.put("Name", name);
        }
        MobclickAgent.onEventObject(context, eventID, map);
    }

    /**
     * Returns -1 when the package is not found.
     */
    public static int getVersionCode(Context ctx, String packageName) {
        // 获取packagemanager的实例
        int versionCode = -1;
        PackageManager packageManager = ctx.getPackageManager();
        try {
            // Only versionCode is read from the result.
            versionCode = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Detects the package named by uri by whether getApplicationInfo throws NameNotFoundException.
     */
    public static boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getApplicationInfo(uri, PackageManager.GET_META_DATA);
            Log.e("aaa", "微信支付已安装");
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("aaa", "微信支付插件未安装");
        }
        return false;
    }

    /**
     * Scans every installed package for an exact name match and returns on the first hit.
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pInfos = packageManager.getInstalledPackages(0);
        if (pInfos != null) {
            for (int i = 0; i < pInfos.size(); i++) {
                String pn = pInfos.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isWxAppInstalledAndSupported(Context ctx) {
        return true;
    }

    /**
     * @fun 解压zip文件
     * @param context
     * @param zipFileString：压缩文件的路径
     * @param outPathString：解压的文件夹
     * @throws Exception
     */
    public static void UnZipFolder(Context context, String zipFileString, String outPathString) throws Exception {
        // Extracts every entry under outPathString. For a directory entry, the trailing separator
        // is stripped before mkdirs.
        ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipFileString));
        ZipEntry zipEntry;
        while ((zipEntry = inZip.getNextEntry()) != null) {
            String entryName = zipEntry.getName();
            if (zipEntry.isDirectory()) {
                //获取部件的文件夹名
                entryName = entryName.substring(0, entryName.length() - 1);
                File folder = new File(outPathString + File.separator + entryName);
                folder.mkdirs();
            } else
            {
                File file = new File(outPathString + File.separator + entryName);
                // 跳过会写到解压文件夹之外的条目
                if (!file.getCanonicalPath().startsWith(new File(outPathString).getCanonicalPath() + File.separator)) {
                    continue;
                }
                // Parent folders are created here because a file entry can come before its
                // directory entry, or without one.
                if (!file.exists()){
                    File folder = file.getParentFile();
                    folder.mkdirs();
                    file.createNewFile();
                }
                // 将压缩文件内容写入到这个文件中
                FileOutputStream out = new FileOutputStream(file);
                int len;
                // Copies in 1024-byte chunks until read returns -1 at the end of the current
                // entry.
                byte[] buffer = new byte[1024];
                // 读取字节数组写入到文件
                while ((len = inZip.read(buffer)) != -1){
                    out.write(buffer, 0, len);
                    out.flush();
                }
                out.close();
            }
        }
        inZip.close();
    }

    /**
     * Deletes children depth-first, so each directory is empty when its own delete runs. A path
     * that does not exist is left alone.
     */
    public static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                deleteFile(files[i]);
            }
            file.delete();//如要保留文件夹，只删除文件，请注释这行
        } else if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Clearing also removes the cached UserBean, so the getters above return empty strings
     * afterwards; sp_show_agreement is then written back as false.
     */
    public static void clearData(Context context){
        SPUtils.clear(context);
        SPUtils.setSharedBooleanData(context,"sp_show_agreement",false);
    }

}
