/*
 * Forwards customer-selection network calls to the API returned by the inherited getApi(). Each
 * suspend function passes its request body or query map through unchanged and returns the parsed
 * response object as is. Nothing is caught here, so any failure from getApi() propagates to the
 * caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayCustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssignCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

class CustomerSelectRepository : NetRepository() {
    /**
     * 获取客户列表
     */
    suspend fun getCustomerList(@Body params: RequestBody): ObjectCustomerInfo {
        return getApi().getCustomerList(params)
    }

    /**
     * Fetches the customers that can be assigned; it suspends, so callers must run it inside a
     * coroutine.
     */
    suspend fun getAssignCustomerList(@Body params: RequestBody): ObjectAssignCustomerInfo {
        return getApi().getAssignCustomerList(params)
    }

    /**
     * Submits an assignment; the response is untyped (ObjectAnyBean), so callers can only check
     * the generic result fields.
     */
    suspend fun setAssignCustomerList(@Body params: RequestBody): ObjectAnyBean {
        return getApi().setAssignCustomerList(params)
    }

    suspend fun getDisplayCustomerList(@Body params: RequestBody): ObjectBaseBean<CommonBeanList<DisplayCustomerBean>> {
        return getApi().queryDisplayCustomerList(params)
    }
    /**
     * 获取总店分店列表
     */
    suspend fun queryCustomerAndBranchCustomer(@QueryMap map: Map<String, String>): ObjectBaseListBeanWithNull<CustomerBean> {
        return getApi().queryCustomerAndBranchCustomer(map)
    }
    /**
     * 检查客户联系人信息
     */
    suspend fun checkCustomerContactAndLicense(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().checkCustomerContactAndLicense(body)
    }
}
