/*
 * Masks text for display: it reports the source length and returns '•' for every index.
 * subSequence still returns the original characters.
 */
package com.vallator.hotkidclub.ceo.widget

/**
 * 这个类起来主要是用来做密码显示的转化
 */
class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {

    override val length: Int = mSource.length

    override fun get(index: Int): Char {
        return '•'
    }

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
        return mSource.subSequence(startIndex, endIndex)
    }
}
