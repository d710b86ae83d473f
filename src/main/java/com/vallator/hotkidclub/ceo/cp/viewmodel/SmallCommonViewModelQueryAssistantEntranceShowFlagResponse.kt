/*
 * Forwards a flag response's boolean data to success, if one is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

suspend fun queryAssistantEntranceShowFlagResponse(
    it: ObjectBooleanBean,
    success: ((Boolean) -> Unit)?
) {
    success?.invoke(it.data)
}
