/*
 * A shape-styled linear layout that, while disabled, keeps all touches from its children by
 * intercepting every event; while enabled, interception falls back to the parent class.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hjq.shape.layout.ShapeLinearLayout

class EnabledLinearLayout : ShapeLinearLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!isEnabled) {
            // Intercepting sends the gesture to this layout's own onTouchEvent instead of its
            // children.
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

}
