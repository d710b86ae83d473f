/*
 * Forwards requests for offline exhibition activities to the network service returned by getApi().
 * These cover event lists, brand check-in, SKU categories and inventory, performance and daily
 * execution records, and staff attendance. Each suspend method passes the caller's RequestBody
 * through unchanged and returns the raw response wrapper, so building the body and checking the
 * result happen outside this class. Inventory, performance and execution records each have a save
 * call and a query call here, so one repository both writes the data and reads it back. No fields
 * are kept, so one call never affects another through this class.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.ActivityEffectResponse
import com.vallator.hotkidclub.ceo.cp.bean.DictConfigDictBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ExhibitionSkuCountBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCategoryList
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallOffLineRepository : NetRepository() {

    suspend fun actExhibitionEventList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<OfflineActBean>> {
        return getApi().actExhibitionEventList(body)
    }

    /**
     * This call returns a BrandActInventoryReminderBean, while queryActBrandCockInfo below reads
     * back a BrandActBean, so the two calls use different payload types.
     */
    suspend fun actBrandClock(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandActInventoryReminderBean> {
        return getApi().actBrandClock(body)
    }

    suspend fun queryActBrandCockInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<BrandActBean> {
        return getApi().queryActBrandCockInfo(body)
    }

    /**
     * Returns the list wrapper ObjectBaseListBeanWithNull. The category call below instead wraps a
     * single InventoryCategoryList object.
     */
    suspend fun querySpecifiedSkuInventoryInfo(@Body body: RequestBody): ObjectBaseListBeanWithNull<OffLineSkuInfoBean> {
        return getApi().querySpecifiedSkuInventoryInfo(body)
    }

    suspend fun queryActExhibitionSkuCategoryList(@Body body: RequestBody): ObjectBaseBeanWithNull<InventoryCategoryList> {
        return getApi().queryActExhibitionSkuCategoryList(body)
    }

    suspend fun queryActExhibitionSkuCategorySkuInfoList(@Body body: RequestBody): ObjectBaseListBeanWithNull<CategorySkuInfoBean> {
        return getApi().queryActExhibitionSkuCategorySkuInfoList(body)
    }

    /**
     * The save methods here return ObjectBooleanBean, while employeeAttendanceEdit further down
     * wraps a Boolean in ObjectBaseBeanWithNull, so the two kinds of result are read differently.
     */
    suspend fun saveActExhibitionInventoryInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().saveActExhibitionInventoryInfo(body)
    }

    suspend fun saveActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().saveActExhibitionPerformanceInfo(body)
    }

    suspend fun queryActExhibitionPerformanceInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionPerformanceBean> {
        return getApi().queryActExhibitionPerformanceInfo(body)
    }

    suspend fun saveActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().saveActExhibitionExecutionInfo(body)
    }

    suspend fun queryActExhibitionExecutionInfo(@Body body: RequestBody): ObjectBaseBeanWithNull<ActExhibitionExecuteDayBean> {
        return getApi().queryActExhibitionExecutionInfo(body)
    }

    suspend fun queryActExhibitionSkuCount(@Body body: RequestBody): ObjectBaseBeanWithNull<ExhibitionSkuCountBean> {
        return getApi().queryActExhibitionSkuCount(body)
    }

    suspend fun queryActExhibitionSkuList(@Body body: RequestBody): ObjectBaseListBeanWithNull<LineInfoBean> {
        return getApi().queryActExhibitionSkuList(body)
    }

    /**
     * This is the only call in this class that returns ObjectBaseBean rather than a WithNull
     * wrapper. It holds a CommonBeanList of AttendanceManagerBean.
     */
    suspend fun employeeAttendanceList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<AttendanceManagerBean>> {
        return getApi().employeeAttendanceList(body)
    }

    suspend fun employeeAttendanceEdit(@Body body: RequestBody): ObjectBaseBeanWithNull<Boolean> {
        return getApi().employeeAttendanceEdit(body)
    }

    suspend fun updateActExhibitionEventStatus(@Body body: RequestBody): ObjectAnyBean {
        return getApi().updateActExhibitionEventStatus(body)
    }

    suspend fun queryEventMessageList(@Body body: RequestBody): ObjectBaseBeanWithNull<CommonBeanList<OfflineActListBean>> {
        return getApi().queryEventMessageList(body)
    }

    suspend fun queryEventMessageDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<ActivityEffectResponse> {
        return getApi().queryEventMessageDetail(body)
    }

    suspend fun queryDictByType(@Body body: RequestBody): ObjectBaseListBeanWithNull<DictConfigDictBean> {
        return getApi().queryDictByType(body)
    }

    suspend fun queryDailyPerformanceDetail(@Body body: RequestBody): ObjectBaseBeanWithNull<PerformanceDetailBean> {
        return getApi().queryDailyPerformanceDetail(body)
    }
}
