/*
 * Passes request bodies straight to the inherited API client to query gold orders or call the
 * gold-order check; both suspend until done.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class AuditsOrderRepository : NetRepository() {

    suspend fun queryGoldOrderList(@Body requestBody: RequestBody) = getApi().queryGoldOrderList(requestBody)

    suspend fun checkGoldOrder(@Body requestBody: RequestBody) = getApi().checkGoldOrder(requestBody)


}
