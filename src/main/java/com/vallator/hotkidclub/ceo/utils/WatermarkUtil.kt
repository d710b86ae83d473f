package com.vallator.hotkidclub.ceo.utils

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 页面水印：setText/setTextColor/setTextSize/setRotation 设置后 show(activity)，
 * 在页面内容上盖一层铺满 WatermarkDrawable 的透明层（不拦截点击）
 */
object WatermarkUtil {

    private const val TAG = "watermark_layer"
    private var mText: String = ""
    private var mTextColor: Int = Color.parseColor("#AEAEAE")
    private var mTextSize: Float = 16f
    private var mRotation: Float = -25f

    fun setText(text: String?): WatermarkUtil {
        mText = text ?: ""
        return this
    }

    fun setTextColor(color: Int): WatermarkUtil {
        mTextColor = color
        return this
    }

    fun setTextSize(size: Float): WatermarkUtil {
        mTextSize = size
        return this
    }

    fun setRotation(degrees: Float): WatermarkUtil {
        mRotation = degrees
        return this
    }

    fun show(activity: Activity?) {
        if (activity == null) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // 再次显示时替换旧的水印层
        content.findViewWithTag<FrameLayout>(TAG)?.let { content.removeView(it) }
        val drawable = WatermarkDrawable(activity).apply {
            mText = this@WatermarkUtil.mText
            mTextColor = this@WatermarkUtil.mTextColor
            mTextSize = this@WatermarkUtil.mTextSize
            mRotation = this@WatermarkUtil.mRotation
        }
        val layer = FrameLayout(activity).apply {
            background = drawable
            isClickable = false
            isFocusable = false
            tag = TAG
        }
        content.addView(
            layer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }
}
