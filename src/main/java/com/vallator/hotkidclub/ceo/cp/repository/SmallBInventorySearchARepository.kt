/*
 * Wraps two inventory-check calls, fetching stock data and saving a stock-count result, each
 * forwarded unchanged to getApi().
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * 存货查询
 */
class SmallBInventorySearchARepository : NetRepository() {

    //获取存货数据
    suspend fun skuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBeanWithNull<NewInventoryBean>{
        // The response comes back as the API returns it, with no check or conversion here.
        return getApi().skuInvInfoSearch(body)
    }

    //保存盘点结果
    suspend fun saveSnapshotInfo(@Body body: RequestBody): ObjectBooleanBean{
        // Any failure in the save call is thrown to the caller.
        return getApi().saveSnapshotInfo(body)
    }
}
