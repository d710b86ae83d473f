/*
 * Forwards each prepared request body unchanged to the API client that the base repository
 * supplies; both calls suspend until that API returns.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body

class ApplyAuthorizationFirstRepository : NetRepository() {
    suspend fun getLineList(@Body requestBody: RequestBody) = getApi().getLineList(requestBody)

    suspend fun saveAuthorization(@Body requestBody: RequestBody) = getApi().saveAuthorization(requestBody)
}
