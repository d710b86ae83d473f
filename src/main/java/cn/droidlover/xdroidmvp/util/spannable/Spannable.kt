package cn.droidlover.xdroidmvp.util.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

/**
 * A copy of this text with the span (or each span of a List or an Array) set over all of it.
 */
fun CharSequence.setSpan(what: Any?, flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE): CharSequence {
    val str = SpannableStringBuilder(this)
    str.setSpans(what, 0, str.length, flags)
    return str
}

/**
 * A copy of this text with text appended, the span (or each span of a List or an Array) set over
 * the appended part. Spans text already has are kept.
 */
fun CharSequence.addSpan(
    text: CharSequence,
    what: Any? = null,
    flags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
): CharSequence {
    val str = SpannableStringBuilder(this)
    val start = str.length
    str.append(text)
    str.setSpans(what, start, str.length, flags)
    return str
}

/**
 * A copy of this text in which each occurrence of oldValue (matched literally) is handed to
 * replacement: a CharSequence it returns replaces the occurrence, a span (or a List or an Array
 * of spans) is set over it, and null leaves it as it is.
 */
fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val regex = Regex(Regex.escape(oldValue), options)
    val str = SpannableStringBuilder(this)
    // from the last match back, so a replaced text does not move the ranges still to come
    regex.findAll(this).toList().asReversed().forEach { match ->
        val start = match.range.first
        val end = match.range.last + 1
        when (val result = replacement(match)) {
            null -> Unit
            is CharSequence -> str.replace(start, end, result)
            else -> str.setSpans(result, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return str
}

private fun SpannableStringBuilder.setSpans(what: Any?, start: Int, end: Int, flags: Int) {
    when (what) {
        null -> Unit
        is Array<*> -> what.forEach { setSpans(it, start, end, flags) }
        is List<*> -> what.forEach { setSpans(it, start, end, flags) }
        else -> setSpan(what, start, end, flags)
    }
}
