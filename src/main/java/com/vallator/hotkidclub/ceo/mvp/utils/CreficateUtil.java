package com.vallator.hotkidclub.ceo.mvp.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves share pictures and posters as JPEG files and tells the media scanner about them, so they
 * show in the phone's album.
 */
public class CreficateUtil {

    /**
     * Saves the bitmap under the storage's Pictures folder; null when there is no bitmap or the
     * write fails.
     */
    public static File saveBitmapToSD(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        return saveBitmap(bitmap, dir);
    }

    /**
     * Saves the bitmap in the camera album folder (DCIM/Camera); null when there is no bitmap or
     * the write fails.
     */
    public static File saveBitmapToStorageDirectory(Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        return saveBitmap(bitmap, dir);
    }

    private static File saveBitmap(Bitmap bitmap, File dir) {
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Asks the media scanner to add the file to the album.
     */
    public static void sendBroadcast(Context context, File file) {
        if (context == null || file == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(file));
        context.sendBroadcast(intent);
    }
}
