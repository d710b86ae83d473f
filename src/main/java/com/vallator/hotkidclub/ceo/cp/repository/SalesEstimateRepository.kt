/*
 * Forwards a request body built by the caller unchanged to getApi().checkEstimate and returns its
 * integer-wrapping response as is.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIntBean

import okhttp3.RequestBody

import retrofit2.http.Body

class SalesEstimateRepository: NetRepository() {

    /**
     *  周目标暂估信息
     */
    suspend fun checkEstimate(@Body body: RequestBody): ObjectIntBean =
        getApi().checkEstimate(body)
}
