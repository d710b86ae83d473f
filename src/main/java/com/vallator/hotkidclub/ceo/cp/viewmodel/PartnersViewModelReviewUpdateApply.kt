/*
 * Submits a review decision for an order statement. The member key is read from
 * LocalUserInfoManager at call time, the map is turned into a request body, and success is called
 * without data once the repository call succeeds.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 审核采购订单
 */
internal suspend fun PartnersViewModel.reviewUpdateApply(statementNo: String, reviewStatus: Int, rejectReason: String, success: (()->Unit)?){
    val body = mutableMapOf<String, Any>().apply {
        put("requestFlag", 0)
        put("memberKey", LocalUserInfoManager.getMemberKey())
        put("statementNo",statementNo)
        put("reviewStatus", reviewStatus)
        // reviewStatus 为 3 时才传 rejectReason
        if (reviewStatus == 3){
            put("rejectReason", rejectReason)
        }
    }.toRequestBody()
    mRepo.reviewOrderStatement(body).response(result = {
        success?.invoke()
    })
}
