/*
 * Forwards detail-page requests to the inherited API client: getBusinessInfo and updateHead pass a
 * request body, while the other two pass a mutable string map.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

class BusinessManagerDetailFragmentRepository : NetRepository() {

    suspend fun getBusinessInfo(
        @Body requestBody: RequestBody
    ) = getApi().getBusinessInfo(requestBody)

    suspend fun updateHead(
        @Body requestBody: RequestBody
    ) = getApi().updateHead(requestBody)

    /**
     * The map goes to the API unchanged, so its keys and values must already be in the form the
     * API expects.
     */
    suspend fun queryBusinessPeopleById(
        @QueryMap params: MutableMap<String, String>
    ) = getApi().queryBusinessPeopleById(params)

    suspend fun updateAccountStatus(
        @QueryMap params: MutableMap<String, String>
    ) = getApi().updateAccountStatus(params)


}
