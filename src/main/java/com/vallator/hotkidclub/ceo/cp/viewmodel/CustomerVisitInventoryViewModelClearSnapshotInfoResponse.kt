/*
 * Builds a success handler that runs the callback only when the response data is exactly true, so
 * false and null are ignored.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun clearSnapshotInfoResponse(callback: (() -> Unit)?): suspend (ObjectBooleanBean) -> Unit =
        {
            val data = it.data
            if (data == true) {
                callback?.invoke()
            }
        }
