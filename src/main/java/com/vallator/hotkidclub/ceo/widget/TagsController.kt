/*
 * Shows tag images at fixed positions over a layout, driven by a list of label beans. The
 * secondary constructor sorts each label's file URL into one of five slots by its location code.
 * load() then hides all five tag views, shows only those whose slot has a URL, and starts a
 * network image load for each. Every finished load, whether it succeeded or failed, invokes
 * loadSuccessCallback once, so set that callback before calling load().
 */
package com.vallator.hotkidclub.ceo.widget

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import cn.droidlover.xdroidmvp.imageloader.LoadCallback
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrlWithCallBack

class TagsController(val layout: View?) {


    var loadSuccessCallback: TagCallback? = null

    /**
     * Success and failure are reported the same way, so a caller gets one callback per tag view
     * that was shown, not per image that actually arrived.
     */
    private val loadImageCallback: LoadCallback = object : LoadCallback {

        override fun onLoadFailed(errorDrawable: Drawable?) {
            loadSuccessCallback?.callBack()
        }

        override fun onLoadReady(drawable: Drawable?) {
            loadSuccessCallback?.callBack()
        }
    }

    private var leftTopTagUrl: String? = null
    private var centerTopTagUrl: String? = null
    private var rightTopTagUrl: String? = null
    private var bottomTagUrl: String? = null
    private var bigShadeTagUrl: String? = null

    /**
     * Codes map 1 to top left, 2 to top right, 3 to top center, 4 to bottom and 6 to the big
     * shade. Any other code is ignored, and when a code repeats, the last label wins.
     */
    constructor(layout: View?, labelBeanList: List<LabelBean>?) : this(layout) {
        labelBeanList?.forEach { label ->
            when (label.labelLocation) {
                "1" -> leftTopTagUrl = label.labelFileUrl
                "2" -> rightTopTagUrl = label.labelFileUrl
                "3" -> centerTopTagUrl = label.labelFileUrl
                "4" -> bottomTagUrl = label.labelFileUrl
                "6" -> bigShadeTagUrl = label.labelFileUrl
            }
        }
    }

    fun load() {
        layout?.run {
            (layout as ViewGroup).children.forEach {
                if (it.id in arrayOf(R.id.topLeftIv, R.id.topCenterIv, R.id.topRightIv, R.id.bottomIv, R.id.bigShadeImage))
                    it.visibility = View.GONE
            }
            leftTopTagUrl?.let { url ->
                layout.findViewById<ImageView>(R.id.topLeftIv)?.apply {
                    visibility = View.VISIBLE
                    loadImage(this, url)
                }
            }
            centerTopTagUrl?.let { url ->
                layout.findViewById<ImageView>(R.id.topCenterIv)?.apply {
                    visibility = View.VISIBLE
                    loadImage(this, url)
                }
            }
            rightTopTagUrl?.let { url ->
                layout.findViewById<ImageView>(R.id.topRightIv)?.apply {
                    visibility = View.VISIBLE
                    loadImage(this, url)
                }
            }
            bottomTagUrl?.let { url ->
                layout.findViewById<ImageView>(R.id.bottomIv)?.apply {
                    visibility = View.VISIBLE
                    loadImage(this, url)

                }
            }
            bigShadeTagUrl?.let { url ->
                layout.findViewById<ImageView>(R.id.bigShadeImage)?.apply {
                    visibility = View.VISIBLE
                    loadImage(this, url)

                }
            }
        }
    }


    private fun loadImage(image: ImageView, url: String) {
        image.loadNetUrlWithCallBack(url, loadImageCallback)
    }
}
