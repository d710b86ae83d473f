/*
 * Provides suspend wrappers for the customer-list operations. Each one passes its request body
 * straight to the matching getApi() method and returns that method's response. No state is held
 * here, so calls may come in any order, and a failed call leaves nothing behind to reset.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.CustomerAddBean
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerDetailInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo

import okhttp3.RequestBody

import retrofit2.http.Body

class CustomerManagerRepository : NetRepository() {


    suspend fun queryCustomerList(@Body body: RequestBody): ObjectCustomerInfo {
        // The wrapper name queryCustomerList differs from the API method it calls,
        // getCustomerList.
        return getApi().getCustomerList(body)
    }

    /**
     * Deletion and updateOperateState both report their result only through ObjectBooleanBean.
     */
    suspend fun deleteCustomer(@Body body: RequestBody):ObjectBooleanBean{
        return getApi().deleteCustomer(body)
    }

    /**
     * queryCustomerList has its own response class, but the map query returns the generic list
     * wrapper around CustomerBean items.
     */
    suspend fun queryCustomerByMap(@Body body: RequestBody): ObjectBaseListBeanWithNull<CustomerBean> {
        return getApi().queryCustomerByMap(body)
    }

    suspend fun queryCustomerAddNum(@Body body:RequestBody): ObjectBaseBean<CustomerAddBean>{
        return getApi().queryCustomerAddNum(body)
    }

    suspend fun updateOperateState(@Body body: RequestBody): ObjectBooleanBean{
        return getApi().updateOperateState(body)
    }

    suspend fun getCustomerInfo(@Body body: RequestBody):ObjectCustomerDetailInfo{
        return getApi().getCustomerInfo(body)
    }
}
