package com.vallator.social;

import android.graphics.Bitmap;

/**
 * 授权结果状态与分享缩略图
 */
public class Utils {

    /**
     * 缩略图最长边（px）
     */
    private static final int THUMB_SIZE = 150;

    private Utils() {
    }

    /**
     * 授权结果，随广播的 "auth_status" 传出
     */
    public enum AuthStatus {
        SUCCESS, ERROR, CANCEL
    }

    /**
     * 按比例缩成最长边不超过 150px 的新图（原图不变，调用方可回收原图）；原图为空返回 null
     */
    public static Bitmap createThumb(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(width, height));
        int thumbWidth = Math.max(1, Math.round(width * scale));
        int thumbHeight = Math.max(1, Math.round(height * scale));
        Bitmap thumb = Bitmap.createScaledBitmap(source, thumbWidth, thumbHeight, true);
        if (thumb == source) {
            thumb = source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        return thumb;
    }
}
