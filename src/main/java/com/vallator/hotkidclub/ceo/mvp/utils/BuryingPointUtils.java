package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Values of the tracking records (burying points): the start and span of an action, the event
 * time, and the device facts sent with each upload.
 */
public class BuryingPointUtils {

    /**
     * Now, in milliseconds, as the start mark of an action.
     */
    public static String getTime() {
        return String.valueOf(System.currentTimeMillis());
    }

    /**
     * Seconds from the start mark to the end mark (both from getTime), or "" when a mark is
     * missing or not a time.
     */
    public static String getTimeSubtract(String beginTime, String endTime) {
        try {
            long span = Long.parseLong(endTime) - Long.parseLong(beginTime);
            return String.valueOf(span / 1000);
        } catch (NumberFormatException | NullPointerException e) {
            return "";
        }
    }

    /**
     * Now in local time as ISO 8601 with the zone offset, e.g. 2024-05-01T09:30:00.000+08:00.
     */
    public static String getLocationTimeIso() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date());
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The first IPv4 address of the device that is not the loopback one, or "".
     */
    public static String getIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            return "";
        }
        return "";
    }

    /**
     * An id made from the device's build facts, so it is the same on every start without any
     * permission.
     */
    public static String getUniquePsuedoID() {
        String devIdShort = "35" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10)
                + (Build.DEVICE.length() % 10) + (Build.MANUFACTURER.length() % 10)
                + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10);
        String serial = Build.FINGERPRINT == null ? "serial" : Build.FINGERPRINT;
        return new UUID(devIdShort.hashCode(), serial.hashCode()).toString();
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
