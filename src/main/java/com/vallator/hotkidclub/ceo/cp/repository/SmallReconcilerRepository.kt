/*
 * Groups the reconciliation-manager statement calls (message page list, upload, download and
 * recognition) as suspend pass-throughs to the inherited api, each taking a caller-built
 * RequestBody.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Adds no state or checks, so any error thrown by the api reaches the caller unchanged.
 */
class SmallReconcilerRepository : NetRepository(){

    /**
     * 对账经理-消息接口（对账经理新增的账单上传消息）
     */
    suspend fun getStatementPageList(@Body params: RequestBody) =
        api.getStatementPageList(params)


    /**
     * 上传账单接口
     */
    suspend fun uploadOrderStatement(@Body params: RequestBody) =
        api.uploadOrderStatement(params)

    /**
     * 下载账单接口
     */
    suspend fun downloadOrderStatement(@Body params: RequestBody) =
        api.downloadOrderStatement(params)

    /**
     * 识别账单接口
     */
    suspend fun recognizeStatement(@Body params: RequestBody) =
        api.recognizeStatement(params)
}
