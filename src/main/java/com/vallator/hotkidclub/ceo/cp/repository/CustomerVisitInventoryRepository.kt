/*
 * Sends the customer-visit and inventory-check requests to the server through getApi() from
 * NetRepository, one suspend function per endpoint, and returns each typed response unchanged.
 * Most methods take a request body the caller has already built. The last two take a string map of
 * query parameters instead, so callers must convert numbers and other values to strings first.
 * Nothing is stored between calls, so any order the flow needs is up to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInventoryCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkipFlagBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSkuCountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSpuInfoBean

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.QueryMap

class CustomerVisitInventoryRepository:NetRepository() {

    /**
     * The snapshot save/clear pair and the inventory-snapshot save/clear pair below each use
     * separate endpoints, and all four answer with ObjectBooleanBean.
     */
    suspend fun saveSnapshotInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().saveSnapshotInfo(body)
    }

    suspend fun clearSnapshotInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().clearSnapshotInfo(body)
    }

    suspend fun saveInventorySnapshotInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().saveInventorySnapshotInfo(body)
    }

    suspend fun clearInventorySnapshotInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().clearInventorySnapshotInfo(body)
    }

    suspend fun requestInventoryCategoryList(@Body body: RequestBody): ObjectInventoryCategory {
        return getApi().requestInventoryCategoryList(body)
    }

    /**
     * Shares ObjectInventoryCategory with requestInventoryCategoryList, so the same code can read
     * both category lists.
     */
    suspend fun request3MonthInventoryCategoryList(@Body body: RequestBody): ObjectInventoryCategory {
        return getApi().request3MonthInventoryCategoryList(body)
    }

    suspend fun requestInventoryInfo(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> {
        return getApi().requestInventoryInfo(body)
    }

    /**
     * saveInventoryCheckInfo and temporaryInventoryCheckData call different endpoints, but both
     * return ObjectBooleanBean.
     */
    suspend fun saveInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().saveInventoryCheckInfo(body)
    }

    suspend fun temporaryInventoryCheckData(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().temporaryInventoryCheckData(body)
    }

    suspend fun querySkuInvTotalCount(@Body body: RequestBody):ObjectSkuCountResponse{
        return getApi().querySkuInvTotalCount(body)
    }

    suspend fun queryActDisplayByCustomerId(@Body body: RequestBody):ObjectBaseBeanWithNull<MonthActDisplayResponse>{
        return getApi().queryActDisplayByCustomerId(body)
    }

    suspend fun inputVisitInfo(@Body body: RequestBody):ObjectBooleanBean{
        return getApi().inputVisitInfo(body)
    }

    suspend fun querySpuInfo(@Body body: RequestBody):ObjectSpuInfoBean{
        return getApi().querySpuInfo(body)
    }

    /**
     * Returns the same NewInventoryBean elements as requestInventoryInfo, but in the WithNull list
     * wrapper instead of ObjectBaseListBean.
     */
    suspend fun skuInvInfoSearch(@Body body: RequestBody):ObjectBaseListBeanWithNull<NewInventoryBean>{
        return getApi().skuInvInfoSearch(body)
    }

    suspend fun inventoryCheckSkipFlag(@Body body: RequestBody):ObjectBaseBeanWithNull<ObjectSkipFlagBean>{
        return getApi().inventoryCheckSkipFlag(body)
    }

    /**
     * Because the parameters are a Kotlin Map, each name carries exactly one value. The response
     * wraps a single Int.
     */
    suspend fun getSkuInventoryQuantity(@QueryMap params:Map<String,String>):ObjectBaseBeanWithNull<Int>{
        return getApi().getSkuInventoryQuantity(params)
    }

    /**
     * Uses the same string-map parameter style, and the response is a list of plain strings.
     */
    suspend fun getCompetitiveInfo(@QueryMap params: Map<String, String>):ObjectBaseListBeanWithNull<String>{
        return getApi().getCompetitiveInfo(params.toMutableMap())
    }
}
