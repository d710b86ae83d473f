/*
 * Sends an activity reduction lookup for one actReductionId, adding the stored member key and
 * channel id to the request body. The response's data is then handed to the caller's success
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.NormalActReductionBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun queryActProductReductionInfoByActIdBody(actReductionId: String, model: SmallCommonViewModel, success:(NormalActReductionBean)->Unit){
    model.mRepo.queryActProductReductionInfoByActId(mapOf(
            "actReductionId" to actReductionId,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId()
    ).toRequestBody()).response({
        // This handler shows the returned msg as a toast and shows nothing when msg is null.
        it.msg?.showToast()
    }, {
        success(it.data)
    })
}
