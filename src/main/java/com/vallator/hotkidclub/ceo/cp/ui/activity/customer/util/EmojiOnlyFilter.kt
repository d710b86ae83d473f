package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils

/**
 * Takes only the emoji out of a typed or pasted piece of text and lets the rest of it in.
 */
class EmojiOnlyFilter : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        val text = source.subSequence(start, end).toString()
        if (!StringUtils.hasEmoji(text)) return null
        val kept = StringBuilder()
        var i = 0
        while (i < text.length) {
            val codePoint = text.codePointAt(i)
            val piece = String(Character.toChars(codePoint))
            if (!StringUtils.hasEmoji(piece)) kept.append(piece)
            i += Character.charCount(codePoint)
        }
        return kept
    }
}
