/*
 * A thin network layer for the member profile pages. Each suspend method forwards its argument to
 * the api object inherited from NetRepository and returns that call's result unchanged, so callers
 * must invoke it from a coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

class SmallBUserInfoRepository : NetRepository() {

    suspend fun userLoginOut(@Body body: RequestBody) = api.loginOut(body)

    suspend fun queryInfoByBusinessId(@QueryMap params: Map<String,String> ) = api.queryInfoByBusinessId(params.toMutableMap())

    suspend fun queryChangeIdentity(@QueryMap map: Map<String, String>) =  api.queryChangeIdentity(map)

    suspend fun changeIdentity(@Body body: RequestBody) = api.changeIdentity(body)

    suspend fun queryUserInfo(@Body body: RequestBody) = api.queryUserInfo(body)

    suspend fun cancelAccount(@QueryMap map: Map<String,String>) = api.cancelAccount(map)

    suspend fun queryMemberChannelList(@Body body: RequestBody) = api.queryMemberChannelList(body)

    suspend fun queryMemberGroupCompanyChannelList(@Body body: RequestBody) = api.queryMemberGroupCompanyChannelList(body)
    suspend fun updateMemberChannelId(@Body body: RequestBody) = api.updateMemberChannelId(body)

    suspend fun updateMemberImageName(@Body body: RequestBody) = api.updateMemberImageName(body)

    suspend fun queryMemberInfoDetail(@Body body: RequestBody) = api.queryMemberInfoDetail(body)
}
