/*
 * Builds a request map from the address code, customer id and member key, posts it through the
 * repository's small-market call, and hands the returned list to the callback, first running an id
 * filter on the response off the main thread when ids are given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getSmallMarketInfo(
    addressCode: String,
    customerId: String,
    partnerMemberKey: String?,
    repo: SmallBCustomerRepository,
    checkArrayId: ArrayList<String>?,
    callback: (List<SmallMarketBean>?) -> Unit
) {

    val requestData = mutableMapOf<String, Any?>()

    requestData["addressCode"] = addressCode

    requestData["customerId"] = "$customerId"

    // A null or empty partner key falls back to the stored member key of the local user.
    requestData["memberKey"] =
        if (partnerMemberKey.isNullOrEmpty()) LocalUserInfoManager.getMemberKey() else "$partnerMemberKey"

    response(
        repo.getSmallMarket(OkhttpUtils.objToRequestBody(requestData)), { obj ->
            obj.msg?.let {
                it.showToast()
            }
        }, { obj ->
            obj.data?.let {
                // When data is null the callback never runs; with a null checkArrayId the data is
                // passed on unfiltered.
                if (checkArrayId != null) {
                    withContext(Dispatchers.IO) {
                        obj.filterSmallMarketByIds(checkArrayId)
                    }
                }
                callback(obj.data)
            }
        })
}

/**
 * Marks, in place, every market of the reply whose id is among checkArrayId as selected; the
 * others keep their state.
 */
fun ObjectBaseListBeanWithNull<SmallMarketBean>.filterSmallMarketByIds(checkArrayId: List<String>) {
    data?.filter { it.smallMarketId in checkArrayId }?.forEach { it.isSelect = true }
}
