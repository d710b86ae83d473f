/*
 * Sends customer-detail requests as suspend calls through getApi() from NetRepository and returns
 * each typed response unchanged. Each request body is forwarded as the caller built it. Nothing is
 * cached or checked here, and errors from the underlying call propagate to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerTransactionItem

import okhttp3.RequestBody

import retrofit2.http.Body

class CustomerManagerDetailRepository : NetRepository() {


    suspend fun getOrderList(@Body body: RequestBody): ObjectCustomerOrderInfo {
        return getApi().getCustomerOrderList(body)
    }

    /**
     * getCustomerInfo and updateOperateState call the same getApi() methods that
     * CustomerManagerRepository calls, so a change to either endpoint affects both repositories.
     */
    suspend fun getCustomerInfo(@Body body: RequestBody):ObjectCustomerDetailInfo{
        return getApi().getCustomerInfo(body)
    }

    suspend fun  getRegionScope(@Body body:RequestBody): ObjectBaseListBeanWithNull<SmallMarketBean> {
        return getApi().getRegionScope(body)
    }

    suspend fun queryCustomerTransactionItems(@Body body: RequestBody):ObjectCustomerTransactionItem{
        return getApi().queryCustomerTransactionItems(body)
    }

    suspend fun updateOperateState(@Body body: RequestBody): ObjectBooleanBean{
        return getApi().updateOperateState(body)
    }
}
