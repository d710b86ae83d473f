/*
 * Forwards each arrange-related request to the API object from getApi(), with one suspend method
 * per endpoint. Each method passes the caller's RequestBody or query map through unchanged and
 * returns the response wrapper as is. Nothing is cached, checked or caught here, so any exception
 * from a call reaches the caller, and callers must build request bodies themselves. Retrofit reads
 * @Body and @QueryMap only on its service interface, so editing them on these parameters changes
 * no request.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.CategoryResponse
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ActDisplayQuotaBean
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActDisplayCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeActivityListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectArrangeCustomerDetailResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectByCatKeySkuListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryArea
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

class SmallBArrangeRepository : NetRepository() {

    /**
     * 查询活动列表
     */
    suspend fun queryActivityList(@Body requestBody: RequestBody): ObjectArrangeActivityListResponse {
        // getApi() is called anew on every request; this class holds no reference to the API
        // between calls.
        return getApi().queryActivityList(requestBody)
    }

    /**
     * 查询活动详情
     */
    suspend fun queryActivityDetailInfo(@Body requestBody: RequestBody): ObjectArrangeActivityDetailResponse {
        return getApi().queryActivityDetailInfo(requestBody)
    }

    /**
     * 上传活动陈列
     */
    suspend fun uploadArrangeActivity(@Body requestBody: RequestBody): ObjectBooleanBean {
        // Upload, saveUpdateArrange and queryIsAbnormal all return ObjectBooleanBean, so callers
        // read their outcome from the same wrapper type.
        return getApi().uploadArrangeActivity(requestBody)
    }

    /**
     * Takes a body like most calls here; only queryCustomerDetailById, queryDisplayTypeList and
     * getConfigure take query maps.
     */
    suspend fun queryAreaInfo(@Body requestBody: RequestBody): ObjectQueryArea {
        return getApi().queryAreaInfo(requestBody)
    }

    /**
     * 活动陈列，保存编辑
     */
    suspend fun saveUpdateArrange(@Body requestBody: RequestBody): ObjectBooleanBean {
        return getApi().saveUpdateArrange(requestBody)
    }

    /**
     * 根据id查询门店详情
     */
    suspend fun queryCustomerDetailById(@QueryMap map: Map<String, String>): ObjectArrangeCustomerDetailResponse {
        // The map instance goes straight to the API. Nothing here checks that an id entry is
        // present, and an empty map is forwarded as is.
        return getApi().queryCustomerDetailById(map)
    }

    /**
     * 查询品类列表
     */
    suspend fun getSkuCategoryList(@Body requestBody: RequestBody): ObjectCategoryBeanData {
        return getApi().getSkuCategoryList(requestBody)
    }

    /**
     * 查询活动陈列品类列表
     */
    suspend fun getActCategoryList(@Body requestBody: RequestBody): ObjectActDisplayCategoryBeanData {
        return getApi().getActCategoryList(requestBody)
    }
    /**
     * 查询非活动陈列品类列表
     */
    suspend fun getNotActCategoryList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<CategoryResponse> {
        return getApi().getNotActCategoryList(requestBody)
    }

    /**
     * 查询品类下所有sku
     */
    suspend fun getDisplaySkuByCatKey(@Body requestBody: RequestBody): ObjectByCatKeySkuListResponse {
        // This method and the two display SKU queries below share ObjectByCatKeySkuListResponse,
        // so one parsing path can serve all three.
        return getApi().getDisplaySkuByCatKey(requestBody)
    }

    /**
     * 获取活动陈列商品列表
     */
    suspend fun queryActDisplaySkuInfo(@Body requestBody: RequestBody): ObjectByCatKeySkuListResponse {
        return getApi().queryActDisplaySkuInfo(requestBody)
    }
    /**
     * 获取非活动陈列商品列表
     */
    suspend fun queryNotActDisplaySkuInfo(@Body requestBody: RequestBody): ObjectByCatKeySkuListResponse {
        return getApi().queryNotActDisplaySkuInfo(requestBody)
    }

    /**
     * 获取活动详情信息
     */
    suspend fun queryActDetailInfo(@Body requestBody: RequestBody): ObjectActDetailResponse {
        // Not interchangeable with queryActivityDetailInfo: it calls a different API method and
        // returns ObjectActDetailResponse rather than ObjectArrangeActivityDetailResponse.
        return getApi().queryActDetailInfo(requestBody)
    }

    /**
     * 判定是否异常
     */
    suspend fun queryIsAbnormal(@Body requestBody: RequestBody): ObjectBooleanBean {
        return getApi().queryIsAbnormal(requestBody)
    }

    /**
     * Returns ObjectBaseListBean<DisplayName>, while the partner member queries below use the
     * WithNull wrapper variants instead.
     */
    suspend fun queryDisplayTypeList(@QueryMap params: Map<String, String>): ObjectBaseListBean<DisplayName> {
        return getApi().queryDisplayTypeList(params)
    }

    /**
     * A query-map call like queryDisplayTypeList; its single ObjectConfigureBean comes inside
     * ObjectBaseBeanWithNull.
     */
    suspend fun getConfigure(@QueryMap map: Map<String, String>): ObjectBaseBeanWithNull<ObjectConfigureBean> {
        return getApi().getConfigure(map.toMutableMap())
    }

    suspend fun queryPartnerMemberSkuLineList(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return getApi().queryPartnerMemberSkuLineList(requestBody)
    }

    /**
     * Unlike the line query just above, which yields one InventoryCategoryList, this returns a
     * list wrapper of ArrangeInventoryBean items.
     */
    suspend fun queryPartnerMemberSkuInfoList(@Body requestBody: RequestBody): ObjectBaseListBeanWithNull<ArrangeInventoryBean> {
        return getApi().queryPartnerMemberSkuInfoList(requestBody)
    }

    /**
     * Takes a body; the quota arrives as one ActDisplayQuotaBean inside ObjectBaseBeanWithNull.
     */
    suspend fun queryMemberActDisplayQuota(@Body requestBody: RequestBody): ObjectBaseBeanWithNull<ActDisplayQuotaBean?> {
        return getApi().queryMemberActDisplayQuota(requestBody)
    }
}
