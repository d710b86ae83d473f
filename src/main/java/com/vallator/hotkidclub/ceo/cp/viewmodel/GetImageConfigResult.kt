/*
 * Delivers the image configuration to the callback only when the response carries non-null data;
 * otherwise the callback is never called.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ImageConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

fun getImageConfigResult(
    bean: ObjectBaseBean<ImageConfigBean>,
    successCallBack: (ImageConfigBean) -> Unit
) {

    if (bean.data.isNotNull()) {
        successCallBack(bean.data)
    }
}
