/*
 * Exposes the gift-coupon network calls as suspend functions on top of NetRepository: adding and
 * deleting gifts in the cart, gift thresholds, product categories and lists, and the
 * fixed-price-gift zones. No method does work of its own. Each hands its request body or query map
 * to the same-named call on getApi() and returns that result unchanged, so parsing and error
 * handling sit in the API layer. Nothing is cached or shared between the methods, so they can be
 * called in any order.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvvm.network.ActBuyDescBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectActCommoditiesByCategory
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBuyAndSendActivityBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCategoryBeanData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectIsSuccess
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectQueryGiftThreshold
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSubtotalTipsBean
import com.vallator.hotkidclub.ceo.mvvm.network.SpecialAreaBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.QueryMap

/**
 * 小B赠品券的repo层
 */
class SmallBGiveAwayRepository : NetRepository() {

    /**
     * 加赠品到购物车
     */
    suspend fun updateGiftCart(@Body body: RequestBody): ObjectIsSuccess {
        // There is no try/catch, so an exception from the API call reaches the calling coroutine;
        // the caller builds the whole request body.
        return getApi().updateGiftCart(body)
    }

    /**
     * 礼品券门槛
     */
    suspend fun queryGiftThreshold(@Body body: RequestBody): ObjectQueryGiftThreshold {
        return getApi().queryGiftThreshold(body)
    }

    /**
     * 获取商品分类
     */
    suspend fun getCategoryClassify(@Body body: RequestBody): ObjectCategoryBeanData {
        return getApi().getCategoryClassify(body)
    }

    /**
     * 根据分类id和页码查询商品列表
     */
    suspend fun getCommoditiesCategory(@Body body: RequestBody): ObjectActCommoditiesByCategory {
        return getApi().getCommoditiesCategory(body)
    }

    /**
     * 定价赠专区商品列表
     */
    suspend fun getNewBuyAndSendActivityZonesResult(@Body body: RequestBody): ObjectBuyAndSendActivityBean {
        // Its result lists the fixed-price-gift zones; the gift-subtotal call below works from the
        // zone the user picks there.
        return getApi().getNewBuyAndSendActivityZonesResult(body)
    }

    /**
     * 定价赠专区根据选择的赠品区域x筛选出当前已经选中的门槛
     */
    suspend fun getNewBuyAndSendActivityGiftSubtotalResult(@Body body: RequestBody): ObjectSubtotalTipsBean {
        return getApi().getNewBuyAndSendActivityGiftSubtotalResult(body)
    }

    /**
     * 查询所有支持跳转的商品和活动分区
     */
    suspend fun getClassifyZoneList(@Body body: RequestBody): ObjectActCommoditiesByCategory {
        // Returns the same response type as getCommoditiesCategory, so callers can handle both
        // results with one type.
        return getApi().getClassifyZoneList(body)
    }

    /**
     * 可以自选赠品的商户配置列表
     */
    suspend fun queryGiftList(@Body body: RequestBody): ObjectBaseListBean<SpecialAreaBean> {
        return getApi().queryGiftList(body)
    }

    /**
     * 定价赠 删除赠品
     */
    suspend fun deleteGiftCart(@QueryMap map: Map<String, String>): ObjectBooleanBean {
        // The annotation has effect only on a Retrofit interface method, so here it only documents
        // the map's use. toMutableMap copies the read-only map into a new map that keeps entry
        // order, which meets the API's mutable-map parameter and leaves the caller's map
        // untouched.
        return getApi().deleteGiftCart(map.toMutableMap())
    }

    /**
     * 定价赠-活动描述文案
     */
    suspend fun getActBuyDesc(@Body body: RequestBody): ObjectBaseBean<ActBuyDescBean> {
        return getApi().getActBuyDesc(body)
    }
}
