/*
 * Adapts a (success, text) callback into a suspend handler for an ObjectStringBean response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

fun saveCustomerInfoCallback2(callback:(Boolean,String)->Unit): suspend (ObjectStringBean) -> Unit = {
    it.data?.let { adCode ->
        callback(it.code == 0, adCode)
    }
}
