/*
 * Wraps an optional no-argument callback as a suspend handler that runs it for each ObjectAnyBean
 * received, without reading the bean.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

/**
 * @ClassName：UpdateActExhibitionEventStatusCallback
 * @Package：com.vallator.hotkidclub.ceo.cp.viewmodel
 */
internal class UpdateActExhibitionEventStatusCallback(
    private val success: (() -> Unit)?
) : suspend (ObjectAnyBean) -> Unit {
    override suspend fun invoke(bean: ObjectAnyBean) {
        // A null success makes this call do nothing.
        success?.invoke()
    }
}
