/*
 * Posts a temporary inventory check for the signed-in member and runs the callback only when the
 * server returns true; otherwise it shows the server's message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 临时盘点 判断数据
 */
fun CustomerVisitInventoryViewModel.temporaryInventoryCheckData(
    type: Int, customerId: String? = null, callback: () -> Unit
) {
    launch {
        val body = OkhttpUtils.objToRequestBody(mutableMapOf<String,Any>().apply {
            this["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
            this["type"] = type
            // The customerId key is added only when non-null, so it is left out of the body rather
            // than sent as null.
            customerId?.let {
                this["customerId"] = customerId
            }
        })
        mRepo.temporaryInventoryCheckData(body).response {
            if (it.data) {
                callback()
            } else {
                // A null message shows no toast.
                it.msg?.showToast()
            }
        }
    }
}
