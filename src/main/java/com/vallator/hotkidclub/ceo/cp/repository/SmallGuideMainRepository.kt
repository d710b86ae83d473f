/*
 * Wraps the network calls behind the guide screens, such as activity lists, slot claims,
 * clock-ins, inventory entries, daily work, monthly records and salary queries. Each suspend
 * method forwards its RequestBody to the API object from getApi() and returns the typed response
 * wrapper untouched. The class keeps no state between calls, so any sequence, such as reading slot
 * info before saving it, is enforced only by the calling screens. Nothing is caught, so a failed
 * request shows up as an exception in the calling coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.LongGuideBdSalaryInfo
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryInfoVos
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryPopStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

import okhttp3.RequestBody

import retrofit2.http.Body

class SmallGuideMainRepository : NetRepository() {

    /**
     * 查询导购-促活动列表
     */
    suspend fun queryGuideActList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<GuideActBean> =
        getApi().queryGuideActList(body)

    /**
     * 查询导购-长秒杀促活动列表
     */
    suspend fun queryLongGuideActList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<GuideActBean> =
        getApi().queryLongGuideActList(body)

    /**
     * 查询导购-活动详情后 点击报名 认领档位
     */
    suspend fun queryGuideActPossInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<GuideActPosBean> =
        getApi().queryGuideActPossInfo(body)

    /**
     * 查询导购-活动详情后 点击报名 保存档位
     */
    suspend fun saveGuideActPossInfo(
        @Body body: RequestBody
    ): ObjectAnyBean =
        getApi().saveGuideActPossInfo(body)

    /**
     * saveActCockInfo-获取活动导购信息情况
     */
    suspend fun saveActCockInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<SaveActCockInfo> =
        getApi().saveActCockInfo(body)


    /**
     * 导购 - 签到
     */
    suspend fun actClock(
        @Body body: RequestBody
    ): ObjectBooleanBean =
        getApi().actClock(body)

    /**
     * 查询导购-促工资情况
     */
    suspend fun queryGuideBdShoppingActSalaryInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ShoppingActSalaryInfoVos> =
        getApi().queryGuideBdShoppingActSalaryInfo(body)

    /**
     * 查询导购-库存提醒
     */
    suspend fun queryShoppingGuideBdInventoryReminder(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<InventoryReminderBean> =
        getApi().shoppingGuideBdInventoryReminder(body)

    /**
     * 导购 BD - 库存录入
     */
    suspend fun saveShoppingGuideBDInventoryEntry(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<Boolean> =
        getApi().shoppingGuideBDInventoryEntry(body)


    /**
     * 导购-查询库存录入sku详情
     */
    suspend fun queryActGuideCategoryList(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<InventoryCategoryList> =
        getApi().queryActGuideCategoryList(body)


    /**
     * 导购-根据品牌ID和品类ID查询sku档位
     */
    suspend fun queryActGuideCategorySkuList(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<GuideSkuBean> =
        getApi().queryActGuideCategorySkuList(body)


    /**
     * 导购-根据品牌ID和品类ID查询sku档位(扫条码)
     */
    suspend fun queryActGuideCategorySkuSearch(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<GuideSkuBean> =
        getApi().queryActGuideCategorySkuSearch(body)


    /**
     * 查询导购-库存录入详情
     */
    suspend fun queryShoppingGuideBdInventoryInfo(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean> =
        getApi().queryShoppingGuideBdInventoryInfo(body)

    // 查询每日工作
    suspend fun queryDailyWorkInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<GuideLongDayWorkBean> =
        getApi().queryDailyWorkInfo(body)


    // 导购-保存每日工作
    suspend fun saveDailyWorkInfo(
        @Body body: RequestBody
    ): ObjectAnyBean =
        getApi().saveDailyWorkInfo(body)


    /**
     * 导购-秒杀签到状态接口
     */
    suspend fun queryActLongCockInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ActLongCockInfo> =
        getApi().queryActLongCockInfo(body)


    /**
     * 导购-秒杀-签到
     */
    suspend fun actLongClock(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<InventoryPopStatusBean> =
        getApi().actLongClock(body)

    // 查询 长秒杀 月导购信息
    suspend fun queryLongActShoppingMonthlyInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<ActLongMonthInfoBean> =
        getApi().queryLongActShoppingMonthlyInfo(body)


    // 保存长秒杀月导购
    suspend fun saveLongActShoppingMonthlyInfo(
        @Body body: RequestBody
    ): ObjectBooleanBean =
        getApi().saveLongActShoppingMonthlyInfo(body)


    // 查询 长秒杀 每日导购
    suspend fun queryLongShoppingGuideBdInventoryInfo(
        @Body body: RequestBody
    ): ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean> =
        getApi().queryLongShoppingGuideBdInventoryInfo(body)


    // 保存长秒杀 每日导购 申请
    suspend fun saveLongShoppingGuideBDInventoryEntry(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<InventoryCheckStatusBean> =
        getApi().longShoppingGuideBDInventoryEntry(body)

    // 长秒杀，查询导购月度促工资
    suspend fun queryLongGuideBdSalaryInfo(
        @Body body: RequestBody
    ): ObjectBaseBeanWithNull<LongGuideBdSalaryInfo> =
        getApi().queryLongGuideBdSalaryInfo(body)

}
