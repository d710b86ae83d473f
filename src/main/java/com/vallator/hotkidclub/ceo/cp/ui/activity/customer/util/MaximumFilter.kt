package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects input that would make the value exceed max, checking the text with source put in place
 * of the edited range of dest.
 */
class MaximumFilter(val max: Double) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dStart: Int, dEnd: Int): CharSequence? {
        val temp = "$dest".replaceRange(dStart, dEnd, "$source".substring(start, end))
        // Unparsable text counts as 0.0; returning "" drops the typed text, null keeps it.
        return if ((temp.toDoubleOrNull() ?: 0.0) > max) "" else null
    }
}
