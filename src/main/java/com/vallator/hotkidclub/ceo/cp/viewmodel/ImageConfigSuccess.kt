/*
 * Forwards an image configuration payload to a callback, only when isNotNull accepts the data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

class ImageConfigSuccess(
    private val successCallBack: (ImageConfigBean) -> Unit
) {
    suspend operator fun invoke(bean: ObjectBaseBean<ImageConfigBean>) {
        // When this check fails, the callback is skipped rather than given null.
        if (bean.data.isNotNull()) {
            successCallBack.invoke(bean.data)
        }
    }
}
