/*
 * Adapts a save response into a no-argument success callback; the response bean is not read.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal class PayAccountManagementSaveCallback (private val successCallBack: (() -> Unit)?) {

    fun invoke(bean: ObjectAnyBean) {
        successCallBack?.invoke()
    }
}
