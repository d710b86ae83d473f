package com.vallator.hotkidclub.ceo.mvp.widgets

import android.text.InputFilter
import android.text.Spanned

class InputFilterMinMax : InputFilter {
    private var mMin: Double
    private var mMax: Double

    constructor(min: Double, max: Double) {
        mMin = min
        mMax = max
    }

    constructor(min: Int, max: Int) {
        mMin = min.toDouble()
        mMax = max.toDouble()
    }

    constructor(min: String, max: String) {
        mMin = min.toDouble()
        mMax = max.toDouble()
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        try {
            val input = dest.toString().replaceRange(dstart, dend, source.subSequence(start, end)).toString()
            // The candidate is the old text with the new characters put in place of the edited range. For example, with
            // range 0..100, "9" then "5" gives "95", which is kept, and "959" is rejected.
            if (isInRange(mMin, mMax, input.toDouble())) return null
        } catch (nfe: java.lang.Exception) {
        }
        // Returning "" drops the typed characters. Text that fails to parse, such as "-" alone,
        // also ends here.
        return ""
    }

    private fun isInRange(a: Double, b: Double, c: Double): Boolean {
        // The bounds may be given in either order.
        return if (b > a) c in a..b else c in b..a
    }
}
