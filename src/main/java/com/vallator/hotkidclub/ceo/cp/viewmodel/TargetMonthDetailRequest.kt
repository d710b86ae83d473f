/*
 * Suspending request that posts the member key, queryFlag and year to getTargetMonthDetail and
 * hands the reply to the target month error and success handlers, in that order.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

/** 获取目标月信息 */
internal class TargetMonthDetailRequest(
    private val queryFlag: String,
    private val year: String,
    private val viewModel: SmallBSaleViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // LinkedHashMap keeps the three keys in insertion order: memberKey, then queryFlag, then
        // year.
        val requestBody = OkhttpUtils.objToRequestBody(LinkedHashMap<String, String>().apply {
            this["memberKey"] = LocalUserInfoManager.getMemberKey()
            this["queryFlag"] = this@TargetMonthDetailRequest.queryFlag
            this["year"] = this@TargetMonthDetailRequest.year
        })
        // Both handlers write mTargetMonthViewModel, so observers of that one holder see either
        // outcome.
        viewModel.mRepo.getTargetMonthDetail(requestBody)
            .response(TargetMonthErrorHandler(viewModel), TargetMonthInfoHandler(viewModel))
    }

}
