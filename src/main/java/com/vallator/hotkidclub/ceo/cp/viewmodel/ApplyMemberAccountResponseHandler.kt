/*
 * Routes an account application reply: code zero passes the data to the callback, and any other
 * code shows a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 建档申请
 */
suspend fun handleApplyMemberAccountResponse(
    response: ObjectBaseBeanWithNull<AccountResponse>,
    success: ((AccountResponse) -> Unit)?
) {
    if (response.code == 0) {
        success?.invoke(response.data)
    } else {
        // Shows the fixed text when msg is null.
        response.msg?.showToast() ?: "建档失败".showToast()
    }
}
