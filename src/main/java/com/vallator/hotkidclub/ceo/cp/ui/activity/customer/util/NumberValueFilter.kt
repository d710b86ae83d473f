/*
 * Limits an EditText to unsigned decimal numbers with at most digits places after the point. The
 * DigitsKeyListener base first drops the characters it does not accept. filter then turns a
 * leading point into "0.", allows only a point after a lone "0", and counts decimals whether the
 * point is already in dest or comes with the input.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener

/**
 * @Function: EditText限制只能输入数字，且可以有小数点位数
 */
class NumberValueFilter(
    private val digits: Int = 2
) : DigitsKeyListener(false, true) {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        var src = source
        var src0 = start
        var src1 = end
        // A non-null result replaces the input, so the start and end indexes move to that new
        // text.
        val sequence: CharSequence? = super.filter(src, src0, src1, dest, dstart, dend)
        if (sequence != null) {
            src = sequence
            src0 = 0
            src1 = sequence.length
        }
        val mInputLen = src1 - src0
        if (mInputLen == 0) {
            return src
        }
        // 第一个字符是小数点
        if (src.toString() == "." && dstart == 0) {
            return "0."
        }
        // 防止两个以0开头
        if (src.toString() != "." && dest.toString() == "0") {
            return ""
        }
        val mDestLen = dest.length
        //如果字符串已包含.
        for (i in 0 until dstart) {
            if (dest[i] == '.') {
                val dot = i + 1
                // 小数部分的长度大于所允许的位数，则无法输入新字符
                if (mDestLen - dot + mInputLen > digits) {
                    return ""
                } else {
                    return SpannableStringBuilder(src, src0, src1)
                }
            }
        }

        // 输入内容包含小数点时，检查其后的小数位数
        var i = src0; val max = src1
        while (i < max) {
            if (src[i++] == '.') {
                val dot = i
                // The characters after the point in the input, plus the dest text after dend, must
                // fit within digits.
                if (mDestLen - dend + (src1 - dot) > digits) {
                    return ""
                } else {
                    break
                }
            }
        }

        return SpannableStringBuilder(src, src0, src1)
    }
}
