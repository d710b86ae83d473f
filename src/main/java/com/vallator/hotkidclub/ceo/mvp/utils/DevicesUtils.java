package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.vallator.hotkidclub.ceo.BuildConfig;
import com.vallator.hotkidclub.ceo.PApplication;

/**
 * Facts about the device and the installed app, and hand-offs to the map apps for navigation.
 */
public class DevicesUtils {

    public static String getAppVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : BuildConfig.VERSION_NAME;
    }

    public static long getAppVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        if (info == null) {
            return BuildConfig.VERSION_CODE;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
    }

    /**
     * The device's Android id, "" when the system has none.
     */
    public static String getUdtId() {
        String id = Settings.Secure.getString(PApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens Baidu Maps on the address.
     */
    public static void openBaiduMap(Context context, String address) {
        open(context, "baidumap://map/geocoder?src=" + context.getPackageName() + "&address=" + Uri.encode(address));
    }

    /**
     * Opens Amap (Gaode) searching for the address.
     */
    public static void openGaoDeMap(Context context, String address) {
        open(context, "androidamap://poi?sourceApplication=" + context.getPackageName() + "&keywords=" + Uri.encode(address) + "&dev=0");
    }

    private static void open(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
