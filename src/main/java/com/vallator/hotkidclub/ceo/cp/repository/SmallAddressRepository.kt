/*
 * Fetches receiving addresses by handing the caller-built RequestBody to the inherited api inside
 * a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallAddressRepository : NetRepository(){


    /**
     * 收货地址
     */
    suspend fun queryAddressWithReceiptSeal(@Body params: RequestBody) = api.queryAddressWithReceiptSeal(params)

}
