/*
 * Sends an exhibition performance query for one activity, address, date and mobile number through
 * mRepo, then checks the returned code inside the response block before passing the data on.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun SmallOffLineViewModel.queryActExhibitionPerformanceInfoRequest(
    actAddress: String,
    actDate: String,
    actId: String,
    mobileNumber: String,
    success: ((data: ActExhibitionPerformanceBean?) -> Unit)? = null
) {
    val map = mutableMapOf<String, String>().apply {
        put("actAddress", actAddress)
        put("actDate", actDate)
        put("actId", actId)
        put("mobileNumber", mobileNumber)
    }
    val body = map.toRequestBody()
    val bean = mRepo.queryActExhibitionPerformanceInfo(body)
    bean.response {
        // A code of 0 passes data to success; any other code shows msg as a toast, or message when
        // msg is null, and shows nothing when both are null.
        if (it.code == 0) {
            success?.invoke(it.data)
        } else {
            (it.msg ?: it.message)?.let { text -> showToast(text) }
        }
    }
}
