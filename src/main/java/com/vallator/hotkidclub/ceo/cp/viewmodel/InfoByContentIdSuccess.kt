/*
 * Passes a child content response's data, which may be null, to an optional callback; with no
 * callback, invoke does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class InfoByContentIdSuccess(
    private val success: ((ChildContentBean?) -> Unit)?
) {
    suspend operator fun invoke(bean: ObjectBaseBeanWithNull<ChildContentBean>) {
        success?.invoke(bean.data)
    }
}
