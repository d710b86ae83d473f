/*
 * Plain stand-in for Baidu's face liveness SDK screen (com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity),
 * a vendor SDK with native face detection that can't run here. The screen answers at once that the check
 * could not run: it finishes with result code 199, the code its callers take for a failed check.
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.util.HashMap;

public class FaceNottimeLivenessActivity extends Activity {

    private static final int RESULT_CHECK_FAILED = 199;

    /** Whether the check has finished with all its actions done. */
    protected boolean mIsCompletion;
    protected boolean mHasShownTimeoutDialog;
    protected View mViewBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CHECK_FAILED);
        finish();
    }

    /** Called by the check when it ends; it never runs here. */
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLiveness) {
    }

    /** The screen's take-photo button, which this stand-in does not show. */
    protected void clickTakePhoto(View view) {
    }

    public String getLivenessTip() {
        return "";
    }

    /** How long the check may take, in milliseconds. */
    public Long getTime() {
        return 0L;
    }
}
