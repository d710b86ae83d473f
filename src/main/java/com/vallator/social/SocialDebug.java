/*
 * Holds a log tag and a flag computed once, at class load, from verbose loggability.
 */
package com.vallator.social;

import android.util.Log;

public class SocialDebug {

    public static String TAG = "social";

    public static boolean DEBUG = Log.isLoggable(TAG, Log.VERBOSE);

}
