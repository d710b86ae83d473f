/*
 * Adapts a callback into a suspend call that passes on a string response's data field.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

class ConfigByNameSuccess(
    private val successCallBack: (String?) -> Unit
) {
    suspend operator fun invoke(bean: ObjectStringBean) {
        successCallBack.invoke(bean.data)
    }
}
