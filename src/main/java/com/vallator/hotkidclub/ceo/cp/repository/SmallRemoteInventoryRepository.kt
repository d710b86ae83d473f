/*
 * Passes each remote inventory-check request straight through to the API returned by getApi() from
 * NetRepository, one suspend call per endpoint. Each method takes a RequestBody the caller has
 * already built and returns the API's wrapped response unchanged. The endpoints cover listing
 * remote checks, one check's details, the asset category list, stock by category, product search,
 * and saving a check. No state is kept here, so the calls can be made in any order.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.RemoteInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

import okhttp3.RequestBody

import retrofit2.http.Body

class SmallRemoteInventoryRepository : NetRepository() {

    /**
     * 查询远程盘点列表
     */
    suspend fun queryRemoteInventoryCheckList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<RemoteInventoryBean>> {
        return getApi().queryRemoteInventoryCheckList(body)
    }

    /**
     * 查询远程盘点详情
     */
    suspend fun queryRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<RemoteInventoryBean> {
        return getApi().queryRemoteInventoryCheckInfo(body)
    }


    /**
     * 远程盘点>盘点资产>获取分类列表
     */
    suspend fun queryRemoteSkuInvLineCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return getApi().queryRemoteSkuInvLineCategoryList(body)
    }

    /**
     * 远程盘点>盘点资产>按分类查询商品库存列表
     */
    suspend fun queryRemoteSkuInvInfoByLineId(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> {
        // Unlike the list and detail queries, which come wrapped in ObjectBaseBeanWithNull, the
        // two product-stock queries return an ObjectBaseListBean of NewInventoryBean.
        return getApi().queryRemoteSkuInvInfoByLineId(body)
    }

    /**
     * 远程盘点>盘点资产>商品搜索
     */
    suspend fun queryRemoteSkuInvInfoSearch(@Body body: RequestBody): ObjectBaseListBean<NewInventoryBean> {
        return getApi().queryRemoteSkuInvInfoSearch(body)
    }

    /**
     * 远程盘点>保存盘点信息
     */
    suspend fun saveRemoteInventoryCheckInfo(@Body body: RequestBody): ObjectBooleanBean {
        // The save result is only an ObjectBooleanBean, so a caller needing the saved check must
        // query it again with queryRemoteInventoryCheckInfo.
        return getApi().saveRemoteInventoryCheckInfo(body)
    }
}
