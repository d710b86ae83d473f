/*
 * Submits an income appeal by forwarding a caller-built request body to getApi() and returning its
 * boolean result.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Desc: 提交申报
 *
 */
class SmallBProfitAppealRepository : NetRepository() {

    /**
     * The body is sent without changes or checks here.
     */
    suspend fun  submitIncomeAppeal(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().submitIncomeAppeal(body)
    }
}
