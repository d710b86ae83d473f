/*
 * Wraps the exhibition lead endpoints of the inherited api: the list, the detail, looking up and
 * submitting follow-ups, and linking a lead to an existing member. Every method is a suspend
 * pass-through that returns the api result.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * Only the follow-up lookup takes a string map rather than a RequestBody.
 */
class SmallExhibitionRepository : NetRepository(){

    /**
     * 展会列表
     */
    suspend fun queryCustomerLeadAllocationList(@Body params: RequestBody) =
        api.queryCustomerLeadAllocationList(params)

    /**
     * 查询跟进记录
     */
    suspend fun queryFollowUpRecord(@QueryMap params: Map<String, String>) =
        api.queryFollowUpRecord(params)

    /**
     * 提交跟进记录
     */
    suspend fun submitFollowUpResult(@Body params: RequestBody) =
        api.submitFollowUpResult(params)

    /**
     * 关联到已有会员
     */
    suspend fun associateCustomer(@Body params: RequestBody) =
        api.associateCustomer(params)

    /**
     * 展会详情
     */
    suspend fun queryMemberInfoDetail(@Body params: RequestBody) =
        api.queryMemberInfoDetail(params)

}
