/*
 * Forwards complaint requests to the api inherited from NetRepository: it fetches notice images,
 * complaint SKUs, details and lists, and submits new complaints. Each suspend call passes its
 * query map or request body through unchanged and returns the api's result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.complaint

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * All calls use the inherited api instance, so callers must invoke them from a coroutine.
 */
class SmallComplaintRepository : NetRepository() {

    //查询窜货公示图片
    suspend fun queryFleeSettingImages(@QueryMap params: MutableMap<String, String>) = api.queryFleeSettingImages(params)

    //查询投诉商品
    suspend fun queryFleeComplaintsSku() = api.queryFleeComplaintsSku()

    //查询投诉详情
    suspend fun queryFleeComplaintsById(@QueryMap params: MutableMap<String, String>) = api.queryFleeComplaintsById(params)

    //查询投诉列表
    suspend fun queryFleeComplaints(@Body requestBody: RequestBody) = api.queryFleeComplaints(requestBody)

    //提交投诉
    suspend fun commitFleeComplaints(@Body requestBody: RequestBody) = api.commitFleeComplaints(requestBody)

}
