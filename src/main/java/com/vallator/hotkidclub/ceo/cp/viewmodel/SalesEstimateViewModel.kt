/*
 * Builds a request from the stored channel id and a caller-given product group id, sends it
 * through the repository's checkEstimate inside launch, and hands the response's data and message
 * to the caller's callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.SalesEstimateRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SalesEstimateViewModel constructor(app: Application) :
        BaseRepositoryViewModel<SalesEstimateRepository>(app,
                SalesEstimateRepository()) {

    fun checkEstimate(showDialog: Boolean, productGroupId: String, successCallback: (code: Int, msg: String) -> Unit) {
        launch(showDialog = showDialog) {
            val map = mutableMapOf<String, String>()
            map["channelId"] = LocalUserInfoManager.getChannelId()
            map["productGroupId"] = productGroupId
            // The map keys become the field names of the request body.
            val requestBody = OkhttpUtils.objToRequestBody(map)

            mRepo.checkEstimate(requestBody).response {
                // The response's data goes out as the callback's code, and a null message becomes
                // an empty string.
                successCallback.invoke(it.data, it.message ?: "")
            }
        }
    }


}
