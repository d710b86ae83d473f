package com.vallator.hotkidclub.ceo.extension

/**
 * @Description: List 的扩展函数
 */

fun <E> List<E>?.safeGet(position: Int): E? {
    // A null list or an out-of-range position, negative included, yields null instead of throwing.
    return this?.let {
        if (position in it.indices) it[position] else null
    }
}

/**
 * The char at position of a text, or null for a null text or a position outside it.
 */
fun CharSequence?.safeGet(position: Int): Char? = this?.getOrNull(position)
