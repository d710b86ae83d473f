/*
 * Plain stand-in for Baidu's face liveness SDK screen (com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity),
 * a vendor SDK that films the face with the camera and runs native liveness detection. Its one input is the
 * face the camera sees, faceInView, which a test may give (as a location manager takes a GPS fix). With no face
 * in view the check can't run: the screen finishes at once with result code 199, the code its callers take for
 * a failed check. With a face in view the check completes as the SDK reports one: onLivenessCompletion(OK) with
 * the face's frames (crop and source maps, keyed "x_y_score"), the face kept as IntentUtils' best image; the
 * program's subclass then finishes with its own result (199 if it doesn't).
 */
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.utils.IntentUtils;

import java.util.HashMap;

public class FaceNottimeLivenessActivity extends Activity {

    private static final int RESULT_CHECK_FAILED = 199;

    /** The face in front of the camera, a Base64 JPEG; null (the default): no face, the check can't run (199). */
    public static String faceInView;

    /** Whether the check has finished with all its actions done. */
    protected boolean mIsCompletion;
    protected boolean mHasShownTimeoutDialog;
    protected View mViewBg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (faceInView != null) {
            // The camera took two frames of the face, the better one first.
            HashMap<String, ImageInfo> frames = new HashMap<>();
            frames.put("0_0_1.0", new ImageInfo(faceInView));
            frames.put("0_1_0.9", new ImageInfo(faceInView));
            IntentUtils.getInstance().setBitmap1(faceInView);
            mIsCompletion = true;
            onLivenessCompletion(FaceStatusNewEnum.OK, "", frames, new HashMap<>(frames), 0);
        }
        if (!isFinishing()) {
            setResult(RESULT_CHECK_FAILED);
            finish();
        }
    }

    /** Called by the check when it ends. */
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
