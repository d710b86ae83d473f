/*
 * Loads network images into an ImageView through the loader from ILFactory. Most variants return
 * early on a null URL. They differ in their options: default options, one placeholder used for
 * both loading and error, a completion callback, or rounded corners.
 */
package com.vallator.hotkidclub.ceo.extension

import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.imageloader.LoadCallback
import com.vallator.hotkidclub.ceo.R

/**
 * @Description: ImageView 的扩展函数
 */

fun ImageView.loadNetUrl(urlStr: String?) {
    // A null URL returns without touching the view, so any image already shown stays.
    urlStr ?: return
    ILFactory.getLoader().loadNet(this, urlStr, ILoader.Options.defaultOptions())
}

// 加载网络图片时，使用默认的loading和错误的图片
fun ImageView.loadNetUrl(urlStr: String?, placeHolder: Int = R.mipmap.default_loading) {
    urlStr ?: return
    val options = ILoader.Options.defaultOptions().apply {
        this.loadingResId = placeHolder
        this.loadErrorResId = placeHolder
    }
    ILFactory.getLoader().loadNetWithDefault(this, urlStr, options)
}

/**
 * 加载完成后回调
 *
 * @param str     图片url
 * @param callBack  回调
 * @param placeHolder 加载前后的图标
 * @param imageDrawable 判断是加载图标还是背景
 */
fun ImageView.loadNetUrlWithCallBack(str: String?, callBack: LoadCallback, placeHolder: Int = R.mipmap.default_loading, imageDrawable: Boolean = true) {
    val options = ILoader.Options.defaultOptions().apply {
        this.loadingResId = placeHolder
        this.loadErrorResId = placeHolder

    }
    // The loader gets the context, not the view, so this wrapper sets the drawable itself before
    // forwarding to callBack.
    ILFactory.getLoader().loadNet(context, str, options, object : LoadCallback {
        override fun onLoadReady(drawable: Drawable?) {
            // When imageDrawable is true the drawable becomes the image content; when it is false
            // it becomes the view background.
            if (imageDrawable) setImageDrawable(drawable) else background = drawable
            callBack.onLoadReady(drawable)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (imageDrawable) setImageDrawable(errorDrawable) else background = errorDrawable
            callBack.onLoadFailed(errorDrawable)
        }

    })
}

fun ImageView.loadCorner(urlStr: String?, radius: Int, placeHolder: Int = R.mipmap.default_loading) {
    urlStr ?: return
    val options = ILoader.Options.defaultOptions().apply {
        // A placeHolder of 0 leaves the default options' loading and error images unchanged.
        if (placeHolder != 0) {
            this.loadingResId = placeHolder
            this.loadErrorResId = placeHolder
        }
    }
    ILFactory.getLoader().loadCorner(urlStr, this, radius, options)
}
