/*
 * Passes a non-null data string to callback; null data calls nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

internal fun getLogisticsResponseBlock(callback: (String) -> Unit): suspend (ObjectStringBean) -> Unit = {
    (it.data)?.run {
        callback(this)
    }
    Unit
}
