/*
 * Draws a bold single-line white label on a drawable resource inside a rounded frame, starting
 * invisible until showLogic shows it. Its text comes from the first attribute of the
 * SoleOrInventoryOutView styleable, the text property, or showLogic.
 */
package com.vallator.hotkidclub.ceo.cc.adapter.buyandsend

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.extension.dp

class SoleOrInventoryOutView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Must stay above init, which writes text into it when the XML attribute is present; the
     * padding values are raw pixels.
     */
    private val textView = TextView(context).apply {
        textSize = 10f
        maxLines = 1
        typeface = Typeface.DEFAULT_BOLD
        gravity = Gravity.CENTER
        setPadding(0, 4, 0, 4)
        setTextColor(Color.WHITE)
        setBackgroundResource(R.drawable.bg_product_over)
    }

    init {
        isClickable = false
        visibility = View.INVISIBLE
        background = RectGradientDrawable(Color.parseColor("#0D000000"), dp(4))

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
        // Added without explicit layout params, so FrameLayout's defaults apply.
        addView(textView)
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

    fun showLogic(boolean: Boolean, text: String? = null): Boolean {
        // Hiding uses INVISIBLE, so the label keeps its space; a null text keeps the current one,
        // and the flag is returned unchanged.
        visibility = if (boolean) View.VISIBLE else View.INVISIBLE
        text?.also { this.text = it }
        return boolean
    }
}
