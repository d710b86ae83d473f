/*
 * Calling LengthFilteredInput(n) returns a new Android LengthFilter that caps the text at n
 * characters.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter

object LengthFilteredInput {
    operator fun invoke(maxLength: Int): InputFilter.LengthFilter {
        return InputFilter.LengthFilter(maxLength)
    }
}
