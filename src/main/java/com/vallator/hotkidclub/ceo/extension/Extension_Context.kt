package com.vallator.hotkidclub.ceo.extension

import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil

fun toast(string: String) {
    ToastUtil.showShort(string)
}

/**
 * strId is a string resource id; the number itself is never shown.
 */
fun toast(strId: Int) {
    ToastUtil.showShort(strId)
}

/**
 * The receiver form of toast(string), as most callers write it: "text".toast().
 */
@JvmName("toastText")
fun String.toast() = toast(this)
