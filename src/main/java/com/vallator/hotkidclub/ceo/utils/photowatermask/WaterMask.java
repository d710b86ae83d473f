package com.vallator.hotkidclub.ceo.utils.photowatermask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 照片水印：把 WaterMaskParam 的文字逐行画在图片上（位置、颜色由参数决定），
 * 字号按最长一行的字数（itemCount）适配图片宽度。
 */
public class WaterMask {

    private WaterMask() {
    }

    /**
     * 画水印并覆盖保存到 path；isRecycle 为 true 时画完回收原图
     */
    public static void draw(Context context, Bitmap bitmap, String path, WaterMaskParam param, boolean isRecycle) {
        if (bitmap == null || path == null || param == null) {
            return;
        }
        Bitmap result = drawTxt(context, bitmap, param);
        if (result == null) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(path))) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (result != bitmap) {
            result.recycle();
        }
        if (isRecycle && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public static void draw(Context context, Bitmap bitmap, String path, WaterMaskParam param) {
        draw(context, bitmap, path, param, false);
    }

    /**
     * 返回画好水印的新图；原图为空或已回收时返回 null
     */
    public static Bitmap drawTxt(Context context, Bitmap bitmap, WaterMaskParam param) {
        if (bitmap == null || bitmap.isRecycled() || param == null) {
            return null;
        }
        Bitmap.Config config = bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = bitmap.copy(config, true);
        if (result == null || param.txt.isEmpty()) {
            return result;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        int margin = Math.max(width / 40, 1);
        int maxChars = Math.max(param.itemCount, longestLine(param.txt));
        float textSize = Math.max((width - 2f * margin) / Math.max(maxChars, 1), 1f);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(param.txtColor);
        paint.setTextSize(textSize);
        paint.setShadowLayer(2f, 1f, 1f, Color.argb(160, 0, 0, 0));
        float lineHeight = textSize * 1.3f;

        Canvas canvas = new Canvas(result);
        float y;
        if (param.location == DefWaterMaskParam.Location.left_bottom) {
            y = height - margin - lineHeight * (param.txt.size() - 1);
        } else {
            y = margin + textSize;
        }
        for (String line : param.txt) {
            canvas.drawText(line == null ? "" : line, margin, y, paint);
            y += lineHeight;
        }
        return result;
    }

    private static int longestLine(List<String> lines) {
        int max = 0;
        for (String line : lines) {
            if (line != null) {
                max = Math.max(max, line.length());
            }
        }
        return max;
    }

    public static class DefWaterMaskParam {
        public enum Location {
            left_bottom
        }
    }

    /**
     * 水印参数：逐行文字、位置、文字颜色、最长一行的字数
     */
    public static class WaterMaskParam {
        public ArrayList<String> txt = new ArrayList<>();
        public DefWaterMaskParam.Location location = DefWaterMaskParam.Location.left_bottom;
        public int txtColor = Color.WHITE;
        public int itemCount;
    }
}
