/*
 * Marks the given notices as read for the current member and passes the repository's Boolean
 * result to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

//region 确认已阅读
// 确认已阅读
internal class ConfirmReadRequest(
    private val noticeIds: List<String>,
    private val viewModel: SmallCommonViewModel,
    private val success: ((result: Boolean) -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.mRepo.confirmRead(linkedMapOf<String, Any>().apply {
            // The member key is read from local storage at call time, not taken from the
            // constructor.
            this["memberKey"] = LocalUserInfoManager.getMemberKey()
            this["noticeIds"] = noticeIds
        }.toRequestBody()).response(result = {
            success?.invoke(it.data)
        })
    }
}
//endregion
