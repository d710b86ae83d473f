/*
 * Invokes the callback with the collected area-code list; FilterAllDataConvertArrayIdTask runs it
 * under Dispatchers.Main.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import kotlinx.coroutines.CoroutineScope

// 在主线程派发回调
internal class DeliverAreaCodes(
    private val callback: (ArrayList<String>) -> Unit,
    private val checkArrayId: ArrayList<String>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        callback(checkArrayId)
    }
}
