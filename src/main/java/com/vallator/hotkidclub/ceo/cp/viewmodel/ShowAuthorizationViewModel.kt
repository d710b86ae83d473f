/*
 * Fetches a customer's authorization info by wrapping the customer id in a request body, calling
 * the repository, and passing the returned data to a callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.ShowAuthorizationRepository
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.AuthorizationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class ShowAuthorizationViewModel(val app: Application) :
    BaseRepositoryViewModel<ShowAuthorizationRepository>(
        app,
        ShowAuthorizationRepository()
    ) {

    /**
     * 根据顾客id，获取授权信息
     */
    fun getAuthorizationInfo(customerId:String, callback: (AuthorizationInfo?) -> Unit) {
        launch(true) {
            // A single customerId entry is serialized as the request body.
            val params = mutableMapOf<String, String?>()
            params["customerId"] = customerId
            val requestBody = OkhttpUtils.objToRequestBody(params)
            val response = mRepo.getAuthorizationInfo(requestBody)
            // The callback runs only inside the block given to response, and receives data that
            // may be null.
            response(response) {
                callback(it.data)
            }
        }
    }
}
