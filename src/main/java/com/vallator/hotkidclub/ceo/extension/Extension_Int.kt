/*
 * Pads to two digits: 7 gives "07", 123 stays "123".
 */
package com.vallator.hotkidclub.ceo.extension

/**
 * @Description: Int 的扩展函数
 */

fun Int.parse2targetNumsNumString(): String {
    return String.format("%02d", this)
}
