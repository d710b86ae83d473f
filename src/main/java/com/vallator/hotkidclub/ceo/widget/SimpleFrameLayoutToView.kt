/*
 * Abstract FrameLayout that inflates a given layout resource into itself during construction and
 * then sets full parent width and wrapped height; subclasses reach the inflated views through
 * mRootView.
 */
package com.vallator.hotkidclub.ceo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * 简单布局文件容器
 */
abstract class SimpleFrameLayoutToView : FrameLayout {
    protected val mRootView : View
    val layout : Int
    constructor(@LayoutRes layout : Int,context: Context) : this(layout,context,null,0)
    constructor(@LayoutRes layout : Int,context: Context,attrs : AttributeSet?) : this(layout,context,attrs,0)
    constructor(@LayoutRes layout : Int,context: Context,attrs : AttributeSet?,defStyleAttr : Int) : super(context,attrs,defStyleAttr){
        this.layout = layout
        // Passing this as the root attaches the inflated layout as children, and the returned root
        // is this container itself.
        mRootView = LayoutInflater.from(context).inflate(layout,this)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

}
