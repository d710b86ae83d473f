/*
 * Wraps an optional boolean callback as a suspend handler that passes the data field of each
 * ObjectBooleanBean it receives to that callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * @ClassName：SaveActExhibitionInventoryInfoCallback
 * @Package：com.vallator.hotkidclub.ceo.cp.viewmodel
 */
internal class SaveActExhibitionInventoryInfoCallback(
    private val success: ((v: Boolean) -> Unit)?
) : suspend (ObjectBooleanBean) -> Unit {
    override suspend fun invoke(bean: ObjectBooleanBean) {
        bean.data
        // A null success makes this call do nothing.
        success?.invoke(bean.data)
    }
}
