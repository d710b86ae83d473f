/*
 * A `FrameLayout` base that inflates a subclass-supplied layout into itself during construction.
 * It then sets its own layout params to full width and wrap-content height, replacing any params
 * given earlier.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * describe ：自定义带布局的ViewGroup基类
 */

abstract class BaseClassifyTipView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    var view: View

    init {
        // `setLayoutViewId()` is called from the superclass `init`, before subclass properties are
        // initialised, so it must not read them. With `attachToRoot` set to true, `inflate`
        // returns this view itself, not the layout's root child.
        view = LayoutInflater.from(context).inflate(setLayoutViewId(),this,true)
        layoutParams = FrameLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT)
    }


    abstract fun setLayoutViewId(): Int

    protected fun getLayoutView(): View {
        return view
    }
}
