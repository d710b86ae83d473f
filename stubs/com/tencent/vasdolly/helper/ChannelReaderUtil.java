/*
 * Stand-in for Tencent VasDolly's channel reader (com.tencent.vasdolly.helper.ChannelReaderUtil), which
 * Maven Central does not serve: this build writes no channel into the APK, so there is none to read.
 */
package com.tencent.vasdolly.helper;

import android.content.Context;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    /** The APK's channel; null, as this build has none. */
    public static String getChannel(Context context) {
        return null;
    }
}
