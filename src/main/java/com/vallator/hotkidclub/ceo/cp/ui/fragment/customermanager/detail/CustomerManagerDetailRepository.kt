/*
 * Passes the customer detail screen's two requests, the order list and the customer info, to the
 * api inherited from NetRepository and returns the parsed objects unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import okhttp3.RequestBody
import retrofit2.http.Body

class CustomerManagerDetailRepository : NetRepository() {

    /**
     * Nothing is caught here, so network or parsing exceptions reach the caller's coroutine.
     */
    suspend fun getOrderList(@Body body: RequestBody): ObjectCustomerOrderInfo {
        return api.getCustomerOrderList(body)
    }

    suspend fun getCustomerInfo(@Body body: RequestBody): ObjectCustomerDetailInfo {
        return api.getCustomerInfo(body)
    }
}
