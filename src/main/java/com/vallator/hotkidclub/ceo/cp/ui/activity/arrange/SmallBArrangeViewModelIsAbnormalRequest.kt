/*
 * Builds and sends the abnormal-status check for one member, passing the repository result to
 * response() with the error and success callbacks, which write the outcome into the model's
 * abnormal-state LiveData.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class SmallBArrangeViewModelIsAbnormalRequest(private val partnersMemberKey: String?,private val model: SmallBArrangeViewModel,private val actId: String) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val params = LinkedHashMap<String, String>()
        // A null or empty partner key falls back to the locally stored member key.
        params["memberKey"] = if (partnersMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else partnersMemberKey
        val requestBody = OkhttpUtils.objToRequestBody(params)
        response(model.mRepo.queryIsAbnormal(requestBody),
            SmallBArrangeViewModelIsAbnormalError(model), SmallBArrangeViewModelIsAbnormalSuccess(model,actId))
    }
}
