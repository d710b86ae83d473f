/*
 * Sends an estimate-check request body to the shared api and returns the integer result bean,
 * suspending until the call completes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.root

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SalesEstimateRootRepository : NetRepository() {

    suspend fun checkEstimate(@Body requestBody: RequestBody):ObjectIntBean{
        return api.checkEstimate(requestBody)
    }
}
