/*
 * A view model that loads a member's line list and submits an authorization form through the
 * repository. Each call runs inside launch, builds a field map, turns it into a request body with
 * OkhttpUtils and hands the unwrapped data to the caller's callback from within response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.repository.ApplyAuthorizationFirstRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.MultipartItem
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class ApplyAuthorizationFirstViewModel(val app: Application) : BaseRepositoryViewModel<ApplyAuthorizationFirstRepository>(app,ApplyAuthorizationFirstRepository()) {
    /**
     * Sends only the stored member key and shows no dialog. Each returned item is wrapped as a
     * MultipartItem with false, and a null data list still yields an empty list for the callback.
     */
    fun getLineList(successCallback: (MutableList<MultipartItem>) -> Unit) {
        launch(showDialog = false) {
            val params = mutableMapOf<String, Any>()
            val property = LocalUserInfoManager.getMemberKey()
            params["memberKey"] = property
            val request = OkhttpUtils.objToRequestBody(params)
            val baseBean = mRepo.getLineList(request)
            response(baseBean) {
                val arrayListOf = arrayListOf<MultipartItem>()
                it.data?.forEach {
                    arrayListOf.add(MultipartItem(it, false))
                }
                successCallback(arrayListOf)
            }
        }
    }

    /**
     * Status and process are always sent as 1. The callback runs only when the response data is
     * non-null.
     */
    fun saveAuthorization(customerId:String, distributionScope:String, line:String, distributorName:String, successCallback: (String) -> Unit) {
        launch (showDialog = true){
            val params = mutableMapOf<String, Any>()
            params["status"] = 1
            params["process"] = 1
            params["customerId"] = customerId
            params["distributionScope"] = distributionScope
            params["line"] = line
            params["distributorName"] = distributorName

            val request = OkhttpUtils.objToRequestBody(params)
            val baseBean = mRepo.saveAuthorization(request)
            response(baseBean) {
                it.data?.let(successCallback)
            }
        }
    }
}
