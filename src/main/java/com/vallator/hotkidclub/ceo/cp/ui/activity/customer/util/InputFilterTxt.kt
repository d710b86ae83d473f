package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils

/**
 * Filter of plain text fields such as a warehouse address: a piece holding an emoji is refused,
 * other text goes in unchanged.
 */
class InputFilterTxt : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return if (StringUtils.hasEmoji(source.subSequence(start, end).toString())) "" else null
    }
}
