package cn.droidlover.xdroidmvp.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * {@link ILoader} on Glide.
 */
public class GlideLoader implements ILoader {

    @Override
    public void loadNet(ImageView target, String url, Options options) {
        Glide.with(target).load(url).apply(wrap(options)).into(target);
    }

    @Override
    public void loadNet(Context context, ImageView target, String url, Options options) {
        Glide.with(context).load(url).apply(wrap(options)).into(target);
    }

    @Override
    public void loadNet(Context context, String url, Options options, final LoadCallback callback) {
        Glide.with(context).load(url).apply(wrap(options)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                if (callback != null) {
                    callback.onLoadReady(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callback != null) {
                    callback.onLoadFailed(errorDrawable);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    @Override
    public void loadNetWithDefault(ImageView target, String url, Options options) {
        Glide.with(target).load(url).apply(withFallback(wrap(options), options)).into(target);
    }

    @Override
    public void loadCorner(String url, ImageView target, int radius, Options options) {
        Glide.with(target).load(url).apply(corner(wrap(options), radius)).into(target);
    }

    @Override
    public void loadCornerWithDefault(ImageView target, String url, Options options, int radius) {
        Glide.with(target).load(url).apply(withFallback(corner(wrap(options), radius), options)).into(target);
    }

    @Override
    public void loadCustom(String url, ImageView target, int radius, Options options, RequestOptionsHandler handler) {
        RequestOptions requestOptions = corner(wrap(options), radius);
        if (handler != null) {
            RequestOptions handled = handler.handle(requestOptions);
            if (handled != null) {
                requestOptions = handled;
            }
        }
        Glide.with(target).load(url).apply(requestOptions).into(target);
    }

    private static RequestOptions wrap(Options options) {
        RequestOptions requestOptions = new RequestOptions();
        if (options == null) {
            return requestOptions;
        }
        if (isRes(options.loadingResId)) {
            requestOptions = requestOptions.placeholder(options.loadingResId);
        }
        if (isRes(options.loadErrorResId)) {
            requestOptions = requestOptions.error(options.loadErrorResId);
        }
        return requestOptions;
    }

    private static RequestOptions corner(RequestOptions requestOptions, int radius) {
        if (radius > 0) {
            return requestOptions.transform(new CenterCrop(), new RoundedCorners(radius));
        }
        return requestOptions.transform(new CenterCrop());
    }

    /**
     * A null url shows the error image (or the loading image when there is no error image).
     */
    private static RequestOptions withFallback(RequestOptions requestOptions, Options options) {
        if (options == null) {
            return requestOptions;
        }
        if (isRes(options.loadErrorResId)) {
            return requestOptions.fallback(options.loadErrorResId);
        }
        if (isRes(options.loadingResId)) {
            return requestOptions.fallback(options.loadingResId);
        }
        return requestOptions;
    }

    private static boolean isRes(int resId) {
        return resId != Options.RES_NONE && resId != 0;
    }
}
