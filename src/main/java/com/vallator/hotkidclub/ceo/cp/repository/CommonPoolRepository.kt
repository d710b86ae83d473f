/*
 * Passes a caller-built RequestBody to the inherited api for the common-pool goods query; call it
 * from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class CommonPoolRepository: NetRepository() {
    /**
     *    公海池/小书房 商品信息接口
     */
    suspend fun queryCommonPoolInfo(@Body body : RequestBody) = api.queryCommonPoolInfo(body)
}
