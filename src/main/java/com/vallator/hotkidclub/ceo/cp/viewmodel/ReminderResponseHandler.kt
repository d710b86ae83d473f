package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * Passes the returned flag to the optional success callback.
 */
internal class ReminderResponseHandler(
    private val success: ((Boolean) -> Unit)?
) : suspend (ObjectBooleanBean) -> Unit {
    override suspend fun invoke(data: ObjectBooleanBean) {
        // Nothing happens when no callback was given; otherwise the flag reaches it unchanged.
        success?.invoke(data.data)
    }
}
