/*
 * Delivers content details to the callback when present. When the response data is null, it shows
 * a fixed toast message instead and never calls the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun infoByContentIdCallback(
    response: ObjectBaseBeanWithNull<ChildContentBean>,
    callback: (ChildContentBean) -> Unit,
) {
    when (val data = response.data) {
        null -> {
            showToast("未配置规则")
        }
        else -> {
            callback(data)
        }
    }
}
