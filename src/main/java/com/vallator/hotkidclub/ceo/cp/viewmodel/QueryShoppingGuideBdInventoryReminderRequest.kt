/*
 * Sends the six shift and member values as one string map in a request body to the
 * inventory-reminder endpoint. It shows any error message as a toast. The reply goes through
 * queryShoppingGuideBdInventoryReminderSuccess to the caller's callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 *    desc   : 小导购-查询是否需要盘点
 */

suspend fun SmallGuideMainViewModel.queryShoppingGuideBdInventoryReminderRequest(
    actId: String,
    clockShifts: String,
    clockType: String,
    date: String,
    guideMemberKey: String,
    partnerMemberKey: String,
    success: (bean: InventoryReminderBean) -> Unit
) {
    // If objToRequestBody returns null, the !! throws before the repository call is made. The
    // error handler toasts only a non-null msg and stays silent otherwise.
    response(
        mRepo.queryShoppingGuideBdInventoryReminder(OkhttpUtils.objToRequestBody(mutableMapOf<String, String>().apply {
            // The map keys become the body's field names, and none of the six values is checked
            // for being empty.
            this["actId"] = actId
            this["clockShifts"] = clockShifts
            this["clockType"] = clockType
            this["date"] = date
            this["guideMemberKey"] = guideMemberKey
            this["partnerMemberKey"] = partnerMemberKey
        })!!),
        error = {
            it.msg?.showToast()
        },
        success = queryShoppingGuideBdInventoryReminderSuccess(success)
    )
}

/**
 * The success handler of the reminder request: hands the reminder to success.
 */
private fun queryShoppingGuideBdInventoryReminderSuccess(
    success: (bean: InventoryReminderBean) -> Unit
): suspend (ObjectBaseBeanWithNull<InventoryReminderBean>) -> Unit = { success(it.data) }
