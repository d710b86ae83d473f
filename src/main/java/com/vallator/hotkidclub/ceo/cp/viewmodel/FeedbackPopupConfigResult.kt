/*
 * Hands the bean's boolean data to the optional callback; with a null callback nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun feedbackPopupConfigResult(
    bean: ObjectBooleanBean,
    successCallBack: ((Boolean) -> Unit)?
) {
    successCallBack?.invoke(bean.data)
}
