/*
 * Posts the member key, query flag and year to the target-month-detail request and routes the
 * outcome. A failure puts an error state with an empty message on mTargetMonthViewModel, and a
 * success is passed to handleTargetMonthDetailSuccess.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTargetMonthBeanInfo
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

internal suspend fun SmallBSaleViewModel.fetchTargetMonthDetail(queryFlag: String, year: String) {
    val params = LinkedHashMap<String, Any?>()
    params["memberKey"] = LocalUserInfoManager.getMemberKey()
    params["queryFlag"] = queryFlag
    params["year"] = year

    // The !! throws before any request is sent if no body was built.
    val requestBody = OkhttpUtils.objToRequestBody(params)
    val result = mRepo.getTargetMonthDetail(requestBody!!)
    result.response(
        error = {
            mTargetMonthViewModel.value = Lcee.error(Throwable(""))
        },
        result = { response -> handleTargetMonthDetailSuccess(this@fetchTargetMonthDetail, response) }
    )
}

/**
 * Posts the month targets of a successful reply as content on mTargetMonthViewModel.
 */
internal fun handleTargetMonthDetailSuccess(viewModel: SmallBSaleViewModel, response: ObjectTargetMonthBeanInfo) {
    viewModel.mTargetMonthViewModel.value = Lcee.content(response.data)
}
