/*
 * Forwards request bodies unchanged to the inherited API client for area lookup, logistics lookup
 * and saving an authorization.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class ApplyAuthorizationThirdRepository : NetRepository() {
    suspend fun queryAreaInfo(@Body requestBody: RequestBody) = getApi().queryAreaInfo(requestBody)

    suspend fun getLogistics(@Body requestBody: RequestBody) = getApi().getLogistics(requestBody)

    /**
     * The same inherited save call is also used by the first and second authorization
     * repositories.
     */
    suspend fun saveAuthorization(@Body requestBody: RequestBody) = getApi().saveAuthorization(requestBody)
}
