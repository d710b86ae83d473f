package com.vallator.hotkidclub.ceo.ui.common.share.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 分享用的图片下载（同步，须在后台线程调用，分享平台在 ThreadPoolManager 的线程里调用）；
 * 下载失败返回 null。
 */
public class NetUtils {

    /**
     * 缩略图边长（px）
     */
    private static final int THUMB_SIZE = 150;

    private NetUtils() {
    }

    /**
     * 下载图片到缓存，返回文件
     */
    public static File getImageFile(Context context, String url) {
        try {
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 图片原始字节
     */
    public static byte[] getImageArr(Context context, String url) {
        File file = getImageFile(context, url);
        if (file == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(file); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getImageBitmap(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缩略图（最长边 150px）
     */
    public static Bitmap getThumbBitmap(Context context, String url) {
        try {
            return Glide.with(context).asBitmap().load(url).fitCenter().submit(THUMB_SIZE, THUMB_SIZE).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 缩略图的 JPEG 字节（整张图缩放，不裁剪）
     */
    public static byte[] getThumbArrFull(Context context, String url) {
        Bitmap bitmap = getThumbBitmap(context, url);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BitmapUtils.changeColor(bitmap).compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
