/*
 * Hands the data of a content lookup response to an optional callback, which is skipped when null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun getInfoByContentIdSuccess(
    bean: ObjectBaseBeanWithNull<ChildContentBean>,
    success: ((ChildContentBean) -> Unit)?
) {
    success?.invoke(bean.data)
}
