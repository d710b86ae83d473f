/*
 * Extends AppCompatTextView so it always claims focus, letting marquee scrolling configured on it
 * run without the view actually holding focus.
 */
package com.vallator.hotkidclub.ceo.widget.marqueelib

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) : androidx.appcompat.widget.AppCompatTextView(
        context,
        attrs,
        defStyleAttr) {
    /**
     * Overrides only this query; the real focus state and focus events stay unchanged.
     */
    override fun isFocused(): Boolean {
        return true
    }
}
