/*
 * Accepts an edit only when the whole text it would produce matches a pattern built from min and
 * numOfDecimals. A single typed point is refused up front unless a digit comes just before it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Pattern

class SignedDecimalFilter(min: Int, numOfDecimals: Int) : InputFilter {

    /**
     * Example: min -5 and numOfDecimals 2 give ^-?[0-9]*\.?[0-9]{0,2}$, which allows "-12.34" and
     * refuses "-12.345". Any min of zero or more removes the optional minus.
     */
    private var pattern: Pattern = Pattern.compile(
        "^" +
                (if (min < 0) "-?" else "") +
                "[0-9]*\\.?" +
                "[0-9]" +
                (if (numOfDecimals > 0) "{0,$numOfDecimals}$" else "*")
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence {
        var temp = source
        if (source == ".") {
            if (dStart == 0) return "" else {
                val prev =  dest[(dStart - 1)]
                if(prev !in '0'..'9') return  ""
            }
        }

        val stringBuilder = StringBuilder(dest).apply {
            delete(dStart, dEnd)
            insert(dStart, source)
        }

        if (!pattern.matcher(stringBuilder.toString()).matches()) {
            temp = ""
        }
        return temp
    }
}
