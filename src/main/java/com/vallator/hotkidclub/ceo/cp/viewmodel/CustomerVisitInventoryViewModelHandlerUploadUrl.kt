/*
 * Runs the given suspending callback once, right away, in the caller's coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

suspend fun handlerUploadUrl(callback: suspend () -> Unit) {
    callback()
}
