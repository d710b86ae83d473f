/*
 * Sends the logged-in guide's member key, the activity date and the activity ID to the repository
 * as a request body. It then hands the rebate detail list from the response to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 导购 BD获取返利明细
 */
suspend fun SmallGuideMainViewModel.queryGuideBdShoppingActSalaryInfo(
    actDate: String, actId: Int,
    success: (List<ShoppingActSalaryBean>) -> Unit
) {

    // These keys are the field names the endpoint receives. Here actId goes out as an Int, while
    // the other queries send it as a String.
    val requestBody = mutableMapOf<String, Any>().apply {
        put("guideMemberKey", LocalUserInfoManager.getMemberKey())
        put("actDate", actDate)
        put("actId", actId)
    }.run {
        OkhttpUtils.objToRequestBody(this)
    }

    // failure handler is left at its default
    mRepo.queryGuideBdShoppingActSalaryInfo(requestBody!!).response {
        success(it.data?.shoppingActSalaryInfoVos ?: emptyList())
    }
}

/**
 * When data is null it is turned into an empty list, so success always gets a list.
 */
private fun salaryInfoHandler(success: (List<ShoppingActSalaryBean>) -> Unit): suspend (ObjectBaseBeanWithNull<List<ShoppingActSalaryBean>>) -> Unit =
    {
        success(it.data ?: emptyList())
    }
