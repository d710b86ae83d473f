/*
 * Runs the success callback when the result's data flag is true; otherwise shows its msg as a
 * toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

// 处理结果
private fun handleInputVisitInfoResult(bean: ObjectBooleanBean, successCallback: () -> Unit) {
    if (bean.data) {
        successCallback()
    } else {
        toast("${bean.msg}")
    }
}
