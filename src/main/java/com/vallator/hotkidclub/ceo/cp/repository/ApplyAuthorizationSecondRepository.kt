/*
 * Forwards request bodies to the inherited API client to save an authorization or fetch draft
 * contracts; callers must run inside a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class ApplyAuthorizationSecondRepository : NetRepository() {
    suspend fun saveAuthorization(@Body requestBody: RequestBody) = getApi().saveAuthorization(requestBody)

    suspend fun getDraftContracts(@Body requestBody: RequestBody) = getApi().getDraftContract(requestBody)
}
