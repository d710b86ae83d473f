/*
 * Offers static helpers for Android bitmaps: Base64 conversion, downsampled loading from a file,
 * upright rotation from EXIF orientation, and drawing one text string at a corner or the centre.
 * The getBitmap path reads the image bounds first, then decodes a smaller copy, then rotates it.
 * Each drawTextTo* method builds a Paint, measures the text and works out a baseline point; the
 * shared drawTextToBitmap then draws on a mutable copy, so the bitmap passed in is left as it was.
 */
package com.vallator.hotkidclub.ceo.utils.photowatermask;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtil {

    /**
     * Any decoding failure is caught and printed, and the method returns null instead of throwing;
     * BitmapFactory may also return null for bytes that are not an image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        try {
            byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Compresses as JPEG at quality 100 and returns null for a null bitmap; DEFAULT flags put line
     * breaks into the Base64 text.
     */
    public static String imageToBase64(Bitmap bitmap) {
        String base64String = null;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            base64String = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        }
        return base64String;
    }


    public static Bitmap getBitmap2(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Returns null when the file cannot be decoded, and every caller must allow for that.
     */
    public static Bitmap getBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // This first pass only fills outWidth and outHeight without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        Bitmap bitmap = null;
        BitmapFactory.decodeFile(filePath, options);
        float realWidth = options.outWidth;
        float realHeight = options.outHeight;
        int scale = 1;
        // A landscape image is scaled against 720 on its long side and a portrait one against
        // 1280, with the result truncated: 4000x3000 gives 4000/720 = 5.55, so 5; 3000x4000 gives
        // 4000/1280 = 3.125, so 3. Square images never enter either branch and keep scale 1. The
        // decoder may round the sample size down to a power of two.
        if (realWidth > realHeight && realWidth > 720f) {
            scale = (int) (options.outWidth / 720f);
        } else if (realWidth < realHeight && realHeight > 1280f) {
            scale = (int) (options.outHeight / 1280f);
        }
        if (scale <= 0) {
            scale = 1;
        }
        options.inSampleSize = scale;
        // The flag must be cleared, or the second decode would again return no bitmap.
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(filePath, options);
        // The EXIF tag is read from the file, not from the decoded bitmap, so rotation is applied
        // after decoding.
        int angle = readPictureDegree(filePath);
        if (Math.abs(angle) > 0) {
            bitmap = rotaingImageView(angle, bitmap);
        }
        if (bitmap == null) return null;
        return bitmap;
    }

    /**
     * Only the three plain rotation values map to degrees; mirrored or transposed orientations, a
     * missing tag, or an IOException all give 0.
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exitInterface = new ExifInterface(path);
            int orientation = exitInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Builds a new bitmap through a rotation matrix with filtering on; 90 or 270 degrees swaps
     * width and height, so a 720x1280 source becomes 1280x720.
     */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Canvas.drawText takes the baseline as y, so the measured text height is added to paddingTop
     * to keep the glyphs below the top edge; height 30 and padding 10 give a baseline at 40.
     */
    public static Bitmap drawTextToLeftTop(Context context, Bitmap bitmap, String text,
                                           int textSizeDP, int color, int paddingLeftDP, int paddingTopDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizeDP);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, bitmap, text, paint, bounds, paddingLeftDP, paddingTopDP + bounds.height());
    }

    /**
     * x is the bitmap width minus the text width minus the padding, so width 720, text width 200
     * and padding 20 start the text at 500; the baseline sits paddingBottom above the bottom edge.
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String text,
                                               int textSizeDP, int color, int paddingRightDP, int paddingBottomDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizeDP);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - paddingRightDP, bitmap.getHeight() - paddingBottomDP);
    }

    public static Bitmap drawTextToRightTop(Context context, Bitmap bitmap, String text,
                                            int textSizeDP, int color, int paddingRightDP, int paddingTopDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizeDP);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                bitmap.getWidth() - bounds.width() - paddingRightDP, paddingTopDP + bounds.height());
    }

    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text,
                                              int textSizeDP, int color, int paddingLeftDP, int paddingBottomDP) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizeDP);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                paddingLeftDP, bitmap.getHeight() - paddingBottomDP);
    }

    /**
     * Centres the text's measured box: width 720, height 1280, text box 200x30 gives x = 260 and
     * baseline y = (1280 + 30) / 2 = 655.
     */
    public static Bitmap drawTextToCenter(Context context, Bitmap bitmap, String text,
                                          int textSizeDP, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextSize(textSizeDP);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return drawTextToBitmap(context, bitmap, text, paint, bounds,
                (bitmap.getWidth() - bounds.width()) / 2, (bitmap.getHeight() + bounds.height()) / 2);
    }

    /**
     * paddingLeft and paddingTop are already the final x and baseline y, worked out by the
     * callers.
     */
    private static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, String gText, Paint paint, Rect bounds, int paddingLeft, int paddingTop) {
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // A bitmap whose config is not known reports null, and copy needs a concrete config, so
        // ARGB_8888 is used.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Copying with mutable set to true gives a Canvas a bitmap it can draw on even when the
        // source is immutable.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(gText, paddingLeft, paddingTop, paint);
        return bitmap;
    }


}
