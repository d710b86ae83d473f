/*
 * Shows a time string with its first 10 characters in dark gray and characters 10 to 16 in red, on
 * a light rounded background set at construction. Assigning timeStr re-renders the spans.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.vallator.hotkidclub.ceo.extension.dp

class TimeTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val coloryyyyMMdd = Color.parseColor("#484848")
    private val colorHHmm = Color.parseColor("#F22626")

    var timeStr: String? = ""
        set(value) {
            field = value
            refreshText(value)
        }


    private fun refreshText(str: String?) {
        // Both spans use fixed indices, so a string shorter than 16 characters makes setSpan throw
        // and the text is cleared instead; a null or empty timeStr or a 12-character one displays
        // nothing.
        try {
            val spannableString = SpannableString(str)
            spannableString.setSpan(
                ForegroundColorSpan(coloryyyyMMdd),
                0,
                10,
                0
            );
            spannableString.setSpan(
                ForegroundColorSpan(colorHHmm),
                10,
                16,
                0
            );
            text = spannableString
        } catch (e: Exception) {
            setText("")
        }
    }

    init {
        background = RectGradientDrawable(Color.parseColor("#F7F7F7"), 2.dp)
    }
}
