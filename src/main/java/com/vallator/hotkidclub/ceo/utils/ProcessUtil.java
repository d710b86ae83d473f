/*
 * Decides whether code runs in the app's main process by comparing the process name from the
 * application info with the name read from this pid's /proc cmdline entry. The name read is cached
 * in a static field, so later calls skip the file.
 */
package com.vallator.hotkidclub.ceo.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * 进程相关判断工具
 */
public class ProcessUtil {

    private static final String TAG = ProcessUtil.class.getSimpleName();

    // 标记当前进程的字段
    private static String CURRENT_PROCESS_NAME = "";

    /**
     * 当前Application, 是否在MainProcess
     */
    public static boolean inMainProcess(Context context) {
        String packageName = context.getApplicationInfo().processName;
        // An empty cache triggers a read. A failed read returns an empty string, so the next call
        // tries again.
        if (TextUtils.isEmpty(CURRENT_PROCESS_NAME)) {
            CURRENT_PROCESS_NAME = getProcessName();
        }
        return TextUtils.equals(packageName, CURRENT_PROCESS_NAME);
    }// end method


    public static String getProcessName() {
        BufferedReader reader = null;
        try {
            File file = new File("/proc/" + android.os.Process.myPid() + "/cmdline");
            reader = new BufferedReader(new FileReader(file));
            // trim also removes trailing NUL padding, since it strips every leading and trailing
            // char at or below a space.
            return reader.readLine().trim();
        } catch (IOException e) {
            return "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e(TAG, "getProcessName: ", e);
                }
            }// end if
        }// end finally
    }// end method

}// end class
