package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import cn.droidlover.xdroidmvp.R;

/**
 * Loads network images into views.
 */
public interface ILoader {

    void loadNet(ImageView target, String url, Options options);

    /**
     * Like {@link #loadNet(ImageView, String, Options)}, with the request tied to the given
     * context (an activity) rather than to the view.
     */
    void loadNet(Context context, ImageView target, String url, Options options);

    /**
     * Loads the image without a view and hands it to the callback.
     */
    void loadNet(Context context, String url, Options options, LoadCallback callback);

    /**
     * Like {@link #loadNet(ImageView, String, Options)}, and a missing url shows the error image.
     */
    void loadNetWithDefault(ImageView target, String url, Options options);

    /**
     * Center-cropped with rounded corners of the given radius in pixels.
     */
    void loadCorner(String url, ImageView target, int radius, Options options);

    /**
     * Like {@link #loadCorner(String, ImageView, int, Options)}, and a missing url shows the error
     * image.
     */
    void loadCornerWithDefault(ImageView target, String url, Options options, int radius);

    /**
     * Like {@link #loadCorner(String, ImageView, int, Options)}, with the request options passed
     * through the handler first (to add an override size, for example).
     */
    void loadCustom(String url, ImageView target, int radius, Options options, RequestOptionsHandler handler);

    interface RequestOptionsHandler {
        /**
         * @return the options to load with; null keeps the given ones
         */
        RequestOptions handle(RequestOptions options);
    }

    class Options {
        public static final int RES_NONE = -1;

        /** Shown while loading; {@link #RES_NONE} or 0 for none. */
        public int loadingResId = RES_NONE;
        /** Shown when the load fails; {@link #RES_NONE} or 0 for none. */
        public int loadErrorResId = RES_NONE;

        public Options(int loadingResId, int loadErrorResId) {
            this.loadingResId = loadingResId;
            this.loadErrorResId = loadErrorResId;
        }

        public static Options defaultOptions() {
            return new Options(R.drawable.xdroid_img_loading, R.drawable.xdroid_img_error);
        }
    }
}
