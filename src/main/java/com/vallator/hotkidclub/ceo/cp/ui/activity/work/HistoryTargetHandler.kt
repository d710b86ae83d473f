/*
 * Hands a response's list to an optional callback, with no filtering or mapping.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TargetInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class HistoryTargetHandler internal constructor(private val success: ((List<TargetInfo>) -> Unit)?) {
    suspend operator fun invoke(response: ObjectBaseListBeanWithNull<TargetInfo>) {
        // orEmpty turns a null list into an empty one, so the callback never sees null.
        success?.invoke(response.data.orEmpty())
    }
}
