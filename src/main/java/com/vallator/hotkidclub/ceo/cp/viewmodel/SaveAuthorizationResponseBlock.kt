/*
 * Calls successCallback with the data string only if it is non-null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

internal fun saveAuthorizationResponseBlock(successCallback: (String) -> Unit): suspend (ObjectStringBean) -> Unit = {
    (it.data)?.run {
        successCallback(this)
    }
    Unit
}
