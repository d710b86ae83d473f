package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Rejects input that would make the value fall below min, checking dest with source appended,
 * once its whole part has as many digits as min's, so shorter partial values can still be typed.
 */
class MinimumFilter(val min: Double) : InputFilter {
    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dStart: Int, dEnd: Int): CharSequence? {
        val temp = "$dest$source"
        return if ((temp.toDoubleOrNull() ?: 0.0) < min && temp.substringBefore('.').length >= min.toLong().toString().length) "" else null
    }
}
