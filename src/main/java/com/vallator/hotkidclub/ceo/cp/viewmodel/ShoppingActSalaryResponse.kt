/*
 * Builds a suspend response handler that unwraps the salary list nested in the response's data and
 * passes it to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryInfoVos
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun shoppingActSalaryResponse(success: ((List<ShoppingActSalaryBean>?) -> Unit)?): suspend (ObjectBaseBeanWithNull<ShoppingActSalaryInfoVos>) -> Unit {
    return {
        // A null data field passes null to the callback.
        success?.invoke(it.data?.shoppingActSalaryInfoVos)
    }
}
