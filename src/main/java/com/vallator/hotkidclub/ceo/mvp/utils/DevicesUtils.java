package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

/**
 * Facts about the device and this app (version, a device id), whether another app is installed,
 * and opening an address in the Baidu or AMap (Gaode) map app.
 */
public class DevicesUtils {

    public static String getAppVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? null : info.versionName;
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return 0;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * An id of this device built from its hardware facts, the same on every start.
     */
    public static String getUdtId() {
        return BuryingPointUtils.getUniquePsuedoID();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null || packageName == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the address in the Baidu map app (callers check isAppInstalled first).
     */
    public static void openBaiduMap(Context context, String address) {
        Uri uri = Uri.parse("baidumap://map/geocoder?src=" + context.getPackageName()
                + "&address=" + Uri.encode(address));
        startMap(context, uri, "com.baidu.BaiduMap");
    }

    /**
     * Opens the address as a search in the AMap (Gaode) app (callers check isAppInstalled first).
     */
    public static void openGaoDeMap(Context context, String address) {
        Uri uri = Uri.parse("androidamap://poi?sourceApplication=" + context.getPackageName()
                + "&keywords=" + Uri.encode(address) + "&dev=0");
        startMap(context, uri, "com.autonavi.minimap");
    }

    private static void startMap(Context context, Uri uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showShort("未找到地图应用");
        }
    }
}
