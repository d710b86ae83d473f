/*
 * Extends the face platform's liveness screen so callers can run it for one of four purposes, each
 * with its own tip and time limit, and get back one base64 image. Callers build the Intent with
 * startActivity, which stores the purpose code under "TYPE". On a successful completion, the
 * source image whose key has the largest third underscore-separated field is returned under
 * "cropImg" with result code 189. The take-photo button returns a fixed string the same way. The
 * timeout dialog's two buttons either resume detection or close the screen.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity;
import com.vallator.hotkidclub.ceo.common.widget.TimeoutDialog;
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager;
import com.vallator.hotkidclub.ceo.utils.DoubleCarClickUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

/**
 * 没有活体检测时间的活体检测页面
 */
public class FaceNotTimeLivenessExpActivity extends FaceNottimeLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {
    // 登录活体检测
    public static final int FACE_LOGIN_DETECTION_CODE = 0;
    // 资产转移活体检测
    public static final int FACE_COIN_DETECTION_CODE = 1;
    // 下订单使用旺金币抵扣商品或运费活体检测
    public static final int FACE_ORDER_DETECTION_CODE = 2;
    // 支付时使用个人账户付款活体检测
    public static final int FACE_PAY_DETECTION_CODE = 3;

    private int mType = 0;

    /* 活体计时异常提示窗 */
    private TimeoutDialog mTimeoutDialog;

    /**
     * Only builds the Intent; the caller must launch it for a result to receive the 189 reply from
     * handFinish.
     */
    public static Intent startActivity(Context act, int type) {
        Intent intent = new Intent(act, FaceNotTimeLivenessExpActivity.class);
        intent.putExtra("TYPE", type);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so anything the superclass asks for during setup already sees
        // the caller's type; a missing extra falls back to the login code 0.
        mType = getIntent().getIntExtra("TYPE", FACE_LOGIN_DETECTION_CODE);
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLiveness) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap,
                currentLiveness);
        // Both the OK status and the inherited mIsCompletion flag must hold, so failed or
        // unfinished runs never close the screen here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        }
    }

    @Override
    protected void clickTakePhoto(View view) {
        // Ignores repeated taps in quick succession so handFinish, and with it finish, runs once.
        if (DoubleCarClickUtils.isFastDoubleClick(view)) {
            return;
        }
        handFinish("want-want-image");
    }

    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap,
                              HashMap<String, ImageInfo> base64ImageSrcMap) {
        ArrayList<HashMap.Entry<String, ImageInfo>> cropList =
                new ArrayList<HashMap.Entry<String, ImageInfo>>(base64ImageCropMap.entrySet());
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            Collections.sort(cropList,
                    new Comparator<HashMap.Entry<String, ImageInfo>>() {
                        @Override
                        public int compare(HashMap.Entry<String, ImageInfo> o1, HashMap.Entry<String,
                                ImageInfo> o2) {
                            String string1 = o1.getKey().split("_")[2];
                            String string2 = o2.getKey().split("_")[2];
                            return Float.valueOf(string2).compareTo(Float.valueOf(string1));
                        }
                    });
        }

        String bestImage = null;
        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            ArrayList<HashMap.Entry<String, ImageInfo>> imageSrcList =
                    new ArrayList<HashMap.Entry<String, ImageInfo>>(base64ImageSrcMap.entrySet());
            // Orders entries by the float in the third "_" field of the key, largest first; keys
            // "x_y_0.92" and "x_y_0.87" end up with 0.92 at index 0. A key with fewer than three
            // fields or a non-numeric third field throws instead.
            Collections.sort(imageSrcList, new Comparator<HashMap.Entry<String, ImageInfo>>() {
                @Override
                public int compare(HashMap.Entry<String, ImageInfo> o1, HashMap.Entry<String,
                        ImageInfo> o2) {
                    String string1 = o1.getKey().split("_")[2];
                    String string2 = o2.getKey().split("_")[2];
                    return Float.valueOf(string2).compareTo(Float.valueOf(string1));
                }
            });

            // Takes the first entry after sorting, the one with the largest number.
            if (imageSrcList.size() >= 1) {
                bestImage = imageSrcList.get(0).getValue().getBase64();
            }
        }
        // bestImage stays null when the source map is null or empty, so the caller then gets a
        // null "cropImg" extra.
        handFinish(bestImage);
    }

    private void handFinish(String cropImages) {
        Intent intent = new Intent();
        intent.putExtra("cropImg", cropImages);
        // 189 is the result code callers test for; it is the same whether an image, the fixed
        // photo string or null is sent.
        setResult(189, intent);
        finish();
    }

    /**
     * The dialog cannot be dismissed by back or outside touch, so only onRecollect or onReturn
     * close it. Calling onPause directly runs the superclass pause handling while it shows, and
     * onRecollect undoes this with onResume.
     */
    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        mHasShownTimeoutDialog = true;
        onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mHasShownTimeoutDialog = false;
        }
        // Hides the background view before onResume so the camera view is visible again.
        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
            mHasShownTimeoutDialog = false;
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from AppManager, matching the addActivity call in onCreate.
        AppManager.getAppManager().finishActivity(this);
    }

    @Override
    public String getLivenessTip() {
        // Codes other than the four constants get the generic account-safety tip.
        switch (mType) {
            case FACE_LOGIN_DETECTION_CODE:
                return "人脸图像将由总部稽核人员比对\n" + "若稽核异常将影响后续登陆";
            case FACE_COIN_DETECTION_CODE:
                return "资产转移需进行人脸识别验证操作者";
            case FACE_ORDER_DETECTION_CODE:
                return "您已选择本订单使用旺金币抵扣商品或运费，需要确认为本人操作";
            case FACE_PAY_DETECTION_CODE:
                return "您已选择本订单使用个人账户余额进行支付，需要确认为本人操作";
            default:
                return "为了您的账户安全，需要进行人脸识别";
        }
    }

    /**
     * Every type but login, unknown codes included, gets the shorter limit.
     */
    @Override
    public Long getTime() {
        //登录时间10分钟  其他是30s
        return mType == FACE_LOGIN_DETECTION_CODE ? 600000L : 30000L;
    }
}
