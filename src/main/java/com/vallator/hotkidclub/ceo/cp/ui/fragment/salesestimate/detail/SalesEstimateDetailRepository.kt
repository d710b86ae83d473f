/*
 * Passes estimate-detail lookups and estimate cancellation straight to the api member, returning
 * each parsed response bean to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectEstimateBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean

import okhttp3.RequestBody

import retrofit2.http.Body

class SalesEstimateDetailRepository : NetRepository() {

    suspend fun queryEstimateDetail(@Body body: RequestBody): ObjectEstimateBean {
        return api.queryEstimateDetatil(body)
    }

    /**
     * Suspends until the api call returns; exceptions aren't caught here, so failures reach the
     * caller.
     */
    suspend fun cancelEstimate(@Body body: RequestBody): ObjectIntBean {
        return api.cancelEstimate(body)
    }
}
