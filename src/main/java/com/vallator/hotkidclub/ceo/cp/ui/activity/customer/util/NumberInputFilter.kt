/*
 * Rejects any edit that inserts a character other than an ASCII digit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned
import com.vallator.hotkidclub.ceo.extension.safeGet

class NumberInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // The check is all-or-nothing: pasting "12a" returns "" and drops the whole paste. A
        // deletion has start == end, so it skips the loop and passes.
        for (index in start until end) {
            var char = source.safeGet(index) ?: return ""

            if ("0123456789".indexOf(char) != -1) {
                continue
            } else {
                return ""
            }
        }
        return null
    }

}
