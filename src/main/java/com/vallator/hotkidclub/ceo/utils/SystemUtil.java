/*
 * Finds the current process name by scanning the ActivityManager's running app processes for the
 * entry whose pid matches this process.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

public class SystemUtil {
    public static final String getProcessName(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        String name = null;
        // Polls every 100 ms until a matching entry with a non-empty name appears. An interrupt is
        // only printed, and the polling goes on.
        while (true) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == android.os.Process.myPid()) {
                    name = info.processName;
                    break;
                }
            }
            if (!TextUtils.isEmpty(name)) {
                return name;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
