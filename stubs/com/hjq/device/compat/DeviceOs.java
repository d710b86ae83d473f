/*
 * Stand-in for getActivity's DeviceCompat (com.hjq.device.compat.DeviceOs), which Maven Central does not
 * serve: the system's name and version, read from android.os.Build.
 */
package com.hjq.device.compat;

import android.os.Build;

public final class DeviceOs {

    private DeviceOs() {
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getOsVersionName() {
        return Build.VERSION.RELEASE;
    }
}
