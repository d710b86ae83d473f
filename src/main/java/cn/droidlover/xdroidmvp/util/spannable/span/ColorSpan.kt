package cn.droidlover.xdroidmvp.util.spannable.span

import android.graphics.Color
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/**
 * Text colour, from a colour int or a "#RRGGBB" / "#AARRGGBB" string.
 */
class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color) {

    constructor(color: String) : this(Color.parseColor(color))
}
