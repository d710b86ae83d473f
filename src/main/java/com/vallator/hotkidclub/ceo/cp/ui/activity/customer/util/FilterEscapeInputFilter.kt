package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Keeps escape and control characters (line breaks, tabs and the like) out of a one-line field,
 * letting the other characters of the piece in.
 */
class FilterEscapeInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end)
        if (text.none { Character.isISOControl(it) }) return null
        return text.filterNot { Character.isISOControl(it) }
    }
}
