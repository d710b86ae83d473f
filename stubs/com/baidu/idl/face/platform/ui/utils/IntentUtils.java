/*
 * Plain stand-in for Baidu's face liveness SDK (com.baidu.idl.face.platform.ui.utils.IntentUtils): holds the
 * best image of the last liveness check (Base64) between screens: the stand-in check sets it to the face in view.
 */
package com.baidu.idl.face.platform.ui.utils;

public class IntentUtils {

    private static final IntentUtils INSTANCE = new IntentUtils();

    private String bitmap1;

    private IntentUtils() {
    }

    public static IntentUtils getInstance() {
        return INSTANCE;
    }

    public String getBitmap1() {
        return bitmap1;
    }

    public void setBitmap1(String bitmap1) {
        this.bitmap1 = bitmap1;
    }

    public void release() {
        bitmap1 = null;
    }
}
