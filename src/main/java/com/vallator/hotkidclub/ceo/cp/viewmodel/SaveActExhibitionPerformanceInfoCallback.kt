package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * @ClassName：SaveActExhibitionPerformanceInfoCallback
 * @Package：com.vallator.hotkidclub.ceo.cp.viewmodel
 */
internal class SaveActExhibitionPerformanceInfoCallback(
    private val success: ((v: Boolean) -> Unit)?
) : suspend (ObjectBooleanBean) -> Unit {
    override suspend fun invoke(bean: ObjectBooleanBean) {
        // Only code 0 reaches success. On failure, msg is shown in preference to message, and if
        // both are null nothing is shown.
        when (bean.code) {
            0 -> {
                success?.invoke(bean.data)
            }
            else -> {
                // Any non-zero or missing code is a failure: show the server message if there is one
                (bean.msg ?: bean.message ?: return).showToast()
            }
        }
    }
}
