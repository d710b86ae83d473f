/*
 * Sends a list of codes to the repository's address lookup and passes the returned address list to
 * the callback, showing any failure message as a toast.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

suspend fun queryAddressByCode(
    checkArrayId: List<String>,
    repo: SmallBCustomerRepository,
    callback: (List<RangAddressBean>?) -> Unit
) {


    val requestData = mutableMapOf<String, Any>()

    requestData["codes"] = checkArrayId

    response(
        repo.queryAddressByCode(requestData.toRequestBody()), { obj ->

            obj.message?.let {
                it.showToast()
            }

        }, { obj ->

            obj.data?.let {

                // Only reached when data is non-null, so a response without data never invokes the
                // callback.
                callback(obj.data)
            }

        })
}
