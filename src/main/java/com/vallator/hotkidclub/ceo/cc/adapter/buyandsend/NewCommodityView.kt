/*
 * Shows a single line of centered white text in a frame with a gradient-drawable background,
 * hidden until showLogic makes it visible. The text can come from the first attribute of the
 * SoleOrInventoryOutView styleable in layout XML. It can also be set later through the text
 * property or through showLogic, which can replace the background color as well.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.buyandsend

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.dp

class NewCommodityView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before init so it already exists when init assigns text from XML; the padding
     * values are raw pixels.
     */
    private val textView = TextView(context).apply {
        textSize = 12f
        maxLines = 1
        gravity = Gravity.CENTER
        setPadding(0, 4, 0, 4)
        setTextColor(Color.WHITE)
    }

    init {
        isClickable = false
        visibility = View.INVISIBLE
        background = RectGradientDrawable(Color.parseColor("#FB1616"), dp(0), dp(0), dp(5), dp(0))

        context.obtainStyledAttributes(
            attrs, R.styleable.SoleOrInventoryOutView, defStyleAttr, 0
        ).apply {
            for (index in 0 until indexCount) {
                val attr = getIndex(index)
                when (attr) {
                    0 -> {
                        text = getString(attr) ?: ""
                    }
                }
            }
            recycle()
        }

        addView(
            textView, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply { gravity = Gravity.CENTER }
        )
    }


    /**
     * Delegates to the inner TextView, so it keeps no state of its own.
     */
    var text: CharSequence
        get() {
            return textView.text
        }
        set(value) {
            textView.text = value
        }


    fun setSize(size: Float) {
        textView.textSize = size
    }


    fun showLogic(boolean: Boolean, text: String? = null, color: String? = null): Boolean {
        // Hiding uses GONE, so a hidden view takes no space. A null text or color keeps the
        // current one, and a color string that Color.parseColor cannot read throws.
        visibility = if (boolean) View.VISIBLE else View.GONE
        text?.also { this.text = it }
        color?.also { background = RectGradientDrawable(Color.parseColor(it), dp(0), dp(0), dp(5), dp(0))  }
        return boolean
    }
}
