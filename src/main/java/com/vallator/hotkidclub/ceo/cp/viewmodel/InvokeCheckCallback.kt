/*
 * Runs a callback on the main dispatcher and suspends until it returns.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun invokeCheckCallback(callback: () -> Unit) {
    withContext(Dispatchers.Main) {
        callback.invoke()
    }
}
