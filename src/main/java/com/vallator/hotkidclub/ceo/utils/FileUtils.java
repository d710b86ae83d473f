package com.vallator.hotkidclub.ceo.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件工具：保存图片、由 Uri 取本地路径、文件大小换算
 */
public class FileUtils {

    private static final int SIZETYPE_B = 1;
    private static final int SIZETYPE_KB = 2;
    private static final int SIZETYPE_MB = 3;
    private static final int SIZETYPE_GB = 4;

    private FileUtils() {
    }

    private static File imageDir(Context context) {
        File dir = context.getExternalFilesDir("images");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "images");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * 把图片字节写入应用的图片目录，返回文件路径；写入失败返回 null
     */
    public static String saveImg(Context context, byte[] bytes, String fileName) {
        if (bytes == null) {
            return null;
        }
        File file = new File(imageDir(context), fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把 Bitmap 存成 jpg，返回文件路径；失败返回空串
     */
    public static String saveBitmap2File(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File file = new File(imageDir(context), "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 由 Uri 取本地文件路径：file 直接取路径；content 先查 _data 列，查不到就复制到缓存目录
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        ContentResolver resolver = context.getContentResolver();
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0 && cursor.getString(index) != null) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copyToCache(context, uri);
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                String displayName = new File(cursor.getString(0)).getName();
                if (!displayName.isEmpty() && !".".equals(displayName) && !"..".equals(displayName)) {
                    name = displayName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 文件大小（字节）转可读文本：B、KB、MB、GB，保留两位小数
     */
    public static String FormetFileSize(long fileS) {
        if (fileS < 1024) {
            return fileS + "B";
        } else if (fileS < 1024L * 1024) {
            return FormetFileSize(fileS, SIZETYPE_KB) + "KB";
        } else if (fileS < 1024L * 1024 * 1024) {
            return FormetFileSize(fileS, SIZETYPE_MB) + "MB";
        }
        return FormetFileSize(fileS, SIZETYPE_GB) + "GB";
    }

    /**
     * 文件大小（字节）按指定单位换算，保留两位小数
     */
    public static double FormetFileSize(long fileS, int sizeType) {
        double divisor;
        switch (sizeType) {
            case SIZETYPE_KB:
                divisor = 1024d;
                break;
            case SIZETYPE_MB:
                divisor = 1024d * 1024;
                break;
            case SIZETYPE_GB:
                divisor = 1024d * 1024 * 1024;
                break;
            default:
                divisor = 1d;
        }
        return BigDecimal.valueOf(fileS / divisor).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
