/*
 * Packs the activity address, date, id and operator mobile into a string map, turns the map into a
 * request body, sends it through mRepo and hands the returned data to the optional success
 * callback from the block given to response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallOffLineViewModel.queryActExhibitionExecutionInfoRequest(
    actAddress: String,
    actDate: String,
    actId: String,
    opMemberMobile: String,
    success: ((data: ActExhibitionExecuteDayBean?) -> Unit)? = null
) {
    val map = mutableMapOf<String, String>().apply {
        put("actAddress", actAddress)
        put("actDate", actDate)
        put("actId", actId)
        put("opMemberMobile", opMemberMobile)
    }
    val body = map.toRequestBody()
    val bean = mRepo.queryActExhibitionExecutionInfo(body)
    // When success is null the response is still handled, but its data goes nowhere.
    bean.response {
        success?.invoke(it.data)
    }
}
