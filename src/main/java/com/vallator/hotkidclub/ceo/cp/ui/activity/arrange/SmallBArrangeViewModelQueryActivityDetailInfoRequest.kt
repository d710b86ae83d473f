/*
 * Sends the activity-detail query for one actId, with the status field present but empty, and
 * routes the repository result through response() to the detail error and success callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class SmallBArrangeViewModelQueryActivityDetailInfoRequest(private val actId: String, private val model: SmallBArrangeViewModel) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // The LinkedHashMap keeps insertion order, so actId comes first and status second.
        val params = LinkedHashMap<String, String>()
        params["actId"] = actId
        params["status"] = ""
        val requestBody = OkhttpUtils.objToRequestBody(params)
        response(model.mRepo.queryActivityDetailInfo(requestBody),
                SmallBArrangeViewModelQueryActivityDetailInfoError(model),
                SmallBArrangeViewModelQueryActivityDetailInfoSuccess(model)
        )
    }
}
