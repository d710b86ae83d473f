package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun getSkuInventoryQuantityResponse(callback: (Int) -> Unit): suspend (ObjectBaseBeanWithNull<Int>) -> Unit {
    return { obbwn ->
        val d = obbwn.data ?: 0
        callback(d)
    }
}
