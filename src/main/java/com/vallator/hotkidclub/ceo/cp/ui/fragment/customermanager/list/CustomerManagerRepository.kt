/*
 * Passes a customer-list request body to the shared network api and returns the parsed customer
 * info, suspending until the call completes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import okhttp3.RequestBody
import retrofit2.http.Body

class CustomerManagerRepository : NetRepository() {

    suspend fun queryCustomerList(@Body requestBody: RequestBody)
            : ObjectCustomerInfo {
        return  api.getCustomerList(requestBody)
    }
}
