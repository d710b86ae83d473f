/*
 * Builds a request body from a map holding a fixed addressSource and the given memberKey, sends it
 * through mRepo.reqAppointAddressList, and passes the resulting AddressBeanList to the success
 * callback if one is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBeanList
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @description 请求地址列表
 */
internal suspend fun PartnersViewModel.reqAddressList(memberKey: String, success: ((AddressBeanList) -> Unit)?){
    val body = OkhttpUtils.objToRequestBody(mutableMapOf<String,Any>().apply {
        put("addressSource", 2)
        put("memberKey", memberKey)
    })
    //获取收货地址列表
    mRepo.reqAppointAddressList(body).response(result = {
        success?.invoke(it.data)
    })
}
