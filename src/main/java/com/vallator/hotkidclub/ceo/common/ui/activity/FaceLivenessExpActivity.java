package com.vallator.hotkidclub.ceo.common.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceNottimeLivenessActivity;
import com.baidu.idl.face.platform.utils.Base64Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 打卡用的活体检测页面: a completed check saves its best face crop as a JPEG in the cache folder and
 * finishes with result code 189 and the file's path in "cropImg" (the clock-in screens launch it and
 * read that path). An empty path means the image could not be saved.
 */
public class FaceLivenessExpActivity extends FaceNottimeLivenessActivity {

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLiveness) {
        super.onLivenessCompletion(status, message, base64ImageCropMap, base64ImageSrcMap,
                currentLiveness);
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            handFinish(saveBestImage(base64ImageCropMap));
        }
    }

    /**
     * Keys read "x_y_score": the crop with the highest score is saved.
     */
    private String saveBestImage(HashMap<String, ImageInfo> base64ImageCropMap) {
        if (base64ImageCropMap == null || base64ImageCropMap.isEmpty()) {
            return "";
        }
        ImageInfo best = null;
        float bestScore = -1f;
        for (Map.Entry<String, ImageInfo> entry : base64ImageCropMap.entrySet()) {
            float score = Float.parseFloat(entry.getKey().split("_")[2]);
            if (score > bestScore) {
                bestScore = score;
                best = entry.getValue();
            }
        }
        if (best == null || best.getBase64() == null) {
            return "";
        }
        byte[] bytes = Base64Utils.decode(best.getBase64(), 2);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return "";
        }
        File file = new File(getCacheDir(), "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    private void handFinish(String cropImg) {
        android.content.Intent intent = new android.content.Intent();
        intent.putExtra("cropImg", cropImg);
        setResult(189, intent);
        finish();
    }
}
