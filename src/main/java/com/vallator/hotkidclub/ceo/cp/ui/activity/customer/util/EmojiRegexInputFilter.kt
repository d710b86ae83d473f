package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils

/**
 * Refuses a typed or pasted piece of text that holds an emoji: the whole piece is dropped, and
 * text without emoji goes in unchanged.
 */
class EmojiRegexInputFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        return if (StringUtils.hasEmoji(source.subSequence(start, end).toString())) "" else null
    }
}
