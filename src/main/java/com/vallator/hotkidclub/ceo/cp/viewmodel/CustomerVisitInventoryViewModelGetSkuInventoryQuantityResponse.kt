/*
 * Turns a nullable integer response into a callback value and treats a missing quantity as 0.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun getSkuInventoryQuantityResponse(callback: (Int) -> Unit): suspend (ObjectBaseBeanWithNull<Int>) -> Unit {
    return { response ->
        val d = response.data ?: 0
        callback(d)
    }
}
