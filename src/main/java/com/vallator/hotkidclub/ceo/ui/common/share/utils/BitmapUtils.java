package com.vallator.hotkidclub.ceo.ui.common.share.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * 分享缩略图处理
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * 透明背景换成白色（透明的 png 在微信、微博的缩略图里会显示成黑底）；返回新图，原图为空返回 null
     */
    public static Bitmap changeColor(Bitmap source) {
        if (source == null || source.isRecycled()) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(source, 0, 0, null);
        return result;
    }
}
