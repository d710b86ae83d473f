/*
 * Passes a caller-built request for authorization letter data straight to getApi() and hands back
 * the typed response.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAuthorizationInfo

import okhttp3.RequestBody

import retrofit2.http.Body

/****************************************
 * 描述：   展示授权书信息
 ****************************************/
class ShowAuthorizationRepository: NetRepository() {

    /**
     * Must run inside a coroutine, because nothing here catches errors and any failure of the
     * network call reaches the caller.
     */
    suspend fun getAuthorizationInfo(@Body body: RequestBody): ObjectAuthorizationInfo =
        getApi().getAuthorizationInfo(body)
}
