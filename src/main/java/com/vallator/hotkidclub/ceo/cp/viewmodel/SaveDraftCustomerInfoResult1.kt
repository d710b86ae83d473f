/*
 * Reports a draft save: callback gets the string data, flagged true only for code 0.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun SmallBCustomerViewModel.saveDraftCustomerInfoResult1(
        bean: ObjectStringBean,
        callback: (Boolean, String) -> Unit
) {
    // apply returns its non-null receiver, so the toast after ?: runs only when data is null.
    bean.data?.apply {
        callback.invoke(bean.code == 0, this)
    } ?: showToast("保存草稿失败")
}
