/*
 * Requests content details by contentId and routes a successful result through the content
 * callback. Unlike the ranking requests, the map goes to the repository as a map, not as a request
 * body.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.ChildContentBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun VisitCustomerRootViewModel.getInfoByContentId(
    contentId: String,
    callback: (ChildContentBean) -> Unit,
) {
    val requestMap = mutableMapOf<String, String>()
    requestMap["contentId"] = contentId
    response(
        mRepo.getInfoByContentId(requestMap),
        success = {
            infoByContentIdCallback(it, callback)
        }
    )
}
