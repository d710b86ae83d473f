/*
 * Builds a request body from a member key and a query time and sends it to the repository's member
 * salary endpoint. The response's data is then stored in the view model's profit LiveData. Because
 * invoke suspends, it must be called from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

class GetMemberProfitInfoBlock(
    private val partnerMemberKey: String?,
    private val queryTime: String?,
    private val model: SmallBProfitViewModel
) {

    suspend operator fun invoke() {
        with(LinkedHashMap<String, String?>()) {
            // Falls back to the logged-in member when no partner is given
            this["memberKey"] = if (partnerMemberKey.isNullOrEmpty()) {
                LocalUserInfoManager.getMemberKey()
            } else {
                partnerMemberKey
            }
            // A null queryTime is still put into the map as an explicit null entry.
            this["queryTime"] = queryTime
            response(model.mRepo.getMemberSalaryInfo(OkhttpUtils.objToRequestBody(this))) {
                model.mProfitLiveData.value = it.data
            }
        }
    }
}
