/*
 * Passes sales-estimate list queries and cancel requests straight to the api inherited from
 * NetRepository, returning each response bean without changes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.list

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SalesEstimateListRepository : NetRepository() {

    suspend fun queryEstimateList(@Body body: RequestBody): ObjectEstimateListBean {
        return api.queryEstimateList(body)
    }

    /**
     * Suspends until the cancel call finishes; the caller builds the request body, and this method
     * does not inspect it.
     */
    suspend fun cancelEstimate(@Body body: RequestBody): ObjectIntBean {
        return api.cancelEstimate(body)
    }
}
