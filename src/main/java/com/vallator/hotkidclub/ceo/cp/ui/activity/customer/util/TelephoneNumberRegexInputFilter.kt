/*
 * Checks a phone number as it is typed by building the text the edit would produce and refusing
 * the input when that text breaks the rule for its length. The first digit must be 1, and no text
 * may pass 11 characters.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.InputFilter
import android.text.Spanned

import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * @Function: 电话号码输入时的正则输入
 */
class TelephoneNumberRegexInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int,
    ): CharSequence {

        val sb = StringBuilder(dest)
        sb.replace(dstart, dend, source.subSequence(start, end).toString())
        val sbLength = sb.length

        return when {
            sbLength == 1 -> {
                // 第一位必须为1
                if (sb[0] != '1') "" else source
            }
            sbLength in 1..11 -> {
                // Example: a length of 5 gives ^1[3-9]\d{3}$, so "13800" passes and "12800" is
                // refused.
                val regRule = "^1[3-9]\\d{${sbLength-2}}$"
                val p: Pattern = Pattern.compile(regRule)
                val m: Matcher = p.matcher(sb.toString())
                if (!m.matches()) "" else source
            }
            else -> ""
        }
    }
}
