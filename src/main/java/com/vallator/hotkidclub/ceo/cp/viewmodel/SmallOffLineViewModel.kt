/*
 * Wraps server calls for offline brand exhibition activities: activity and message lists,
 * performance and daily execution records, clock-in, SKU categories and inventory, staff
 * attendance, status changes and dictionary lookups. Each public request method turns its
 * arguments or a bean into a request body, runs the call inside `launch` against the repository
 * `mRepo` or a helper in this package, and passes the unpacked result to an optional `success`
 * callback. The class keeps no mutable state of its own. The operator's identity is read from the
 * login-type managers on each call, and `parseDictConfig` is a pure transformation that returns a
 * new list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryEventMessageDetail as requestEventMessageDetail
import com.vallator.hotkidclub.ceo.cp.bean.ActBrandClockBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionExecuteDayBean
import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionPerformanceBean
import com.vallator.hotkidclub.ceo.cp.bean.ActivityEffectResponse
import com.vallator.hotkidclub.ceo.cp.bean.AttendanceManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.DictConfigBean
import com.vallator.hotkidclub.ceo.cp.bean.DictConfigDictBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineInventoryLongEntry
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.RecordItem
import com.vallator.hotkidclub.ceo.cp.repository.SmallOffLineRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.BrandActInventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.OffLineInventUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository instance is created here and handed to the base class, which exposes it as
 * `mRepo` to every method below.
 */
class SmallOffLineViewModel(app: Application) : BaseRepositoryViewModel<SmallOffLineRepository>(
    app,
    SmallOffLineRepository()
) {
    /**
     * 获取活动列表
     */
    fun actExhibitionEventList(
        finishLoad: () -> Unit,
        pageNum: Int,
        mobileNumber: String,
        month: String,
        actName: String,
        actExhibitionStatus: Int,
        success: ((MutableList<OfflineActBean>?, Int?) -> Unit)? = null
    ) {
        // `finishLoad` goes to `launch` as its own argument rather than into the block, and the
        // helper's list is copied into a new mutable list before reaching `success`; a null list
        // stays null.
        launch(
            true,
            finishLoad,
            block = { actExhibitionEventListRequest(
                mobileNumber,
                actExhibitionStatus,
                actName,
                pageNum,
                month
            ) { list, pages -> success?.invoke(list?.toMutableList(), pages) } }
        )
    }

    /**
     * 保存活动表现信息
     */
    fun saveActExhibitionPerformanceInfo(
        bean: ActExhibitionPerformanceBean,
        success: ((Boolean) -> Unit)? = null
    ) {
        // This is the only call here that passes `false` to `toRequestBody`; the other bodies use
        // the extension's default.
        launch(true, block = {
            val body = bean.toRequestBody(false)
            val response = mRepo.saveActExhibitionPerformanceInfo(body)
            response(response, success = SaveActExhibitionPerformanceInfoCallback(success))
        })
    }

    /**
     * 查询活动表现信息
     */
    fun queryActExhibitionPerformanceInfo(
        actAddress: String,
        actDate: String,
        actId: String,
        mobileNumber: String,
        success: ((ActExhibitionPerformanceBean) -> Unit)? = null
    ) {
        // The callback fires only when the helper yields a non-null bean, so a missing record
        // never reaches `success`.
        launch(
            true,
            block = { queryActExhibitionPerformanceInfoRequest(
                actAddress,
                actDate,
                actId,
                mobileNumber
            ) { it?.let { bean -> success?.invoke(bean) } } }
        )
    }

    /**
     * 保存每日执行过程表现信息
     */
    fun saveActExhibitionExecutionInfo(
        bean: ActExhibitionExecuteDayBean,
        finish: (() -> Unit)? = null,
        success: ((Boolean) -> Unit)? = null
    ) {
        // `finish` is wrapped in a non-null lambda for `launch`, so a null `finish` is simply
        // skipped. The raw response is passed to a helper that decides the Boolean sent to
        // `success`.
        launch(
            true,
            { finish?.invoke() }, block = {
                val body = bean.toRequestBody()
                val response = mRepo.saveActExhibitionExecutionInfo(body)
                response(response) { saveActExhibitionExecutionInfoResponse(it, success) }
            })
    }

    /**
     * 查询每日执行过程表现信息
     */
    fun queryActExhibitionExecutionInfo(
        actAddress: String,
        actDate: String,
        actId: String,
        opMemberMobile: String,
        success: ((ActExhibitionExecuteDayBean) -> Unit)? = null
    ) {
        // As with the performance query, a null result is dropped and `success` is not invoked.
        launch(
            true,
            block = { queryActExhibitionExecutionInfoRequest(
                actAddress,
                actDate,
                actId,
                opMemberMobile
            ) { it?.let { bean -> success?.invoke(bean) } } }
        )
    }

    /**
     * 活动打卡
     */
    fun playBrandActClock(
        uploadViewModel: ReportPriceViewModel,
        bean: ActBrandClockBean,
        failCallback: (String) -> Unit,
        success: ((BrandActInventoryReminderBean) -> Unit)? = null
    ) {
        // Clock-in receives the upload view model so the helper can upload images through it;
        // failures go to `failCallback`, and only a non-null reminder is forwarded.
        launch(
            true,
            block = { playBrandActClockBody(bean, uploadViewModel, failCallback) { it?.let { reminder -> success?.invoke(reminder) } } }
        )
    }

    /**
     * 活动打卡-获取打卡信息
     */
    fun getBrandActCockInfo(
        actDate: String,
        actId: String,
        mobileNumber: String,
        actAddress: String,
        memberId: String,
        failCallback: () -> Unit,
        success: ((BrandActBean) -> Unit)? = null
    ) {
        // `failCallback` takes no arguments, unlike the one in `playBrandActClock`, and a null
        // activity is not forwarded.
        launch(
            true,
            block = { getBrandActCockInfoBody(
                actId,
                actDate,
                memberId,
                mobileNumber,
                actAddress,
                failCallback
            ) { it?.let { act -> success?.invoke(act) } } }
        )
    }

    /**
     * 上传单张图片(返回图片路径)
     */
    suspend fun uploadUrl(url: String?, uploadViewModel: ReportPriceViewModel): String? {
        // A null or empty `url` returns null at once without contacting the upload view model.
        return if (!url.isNullOrEmpty()) {
            // If the string cannot be turned into a Uri, the `let` is skipped and the whole
            // function returns null.
            stringToUri(url)?.let {
                // The upload API takes a list, so the single Uri is wrapped in a one-element list.
                val urlList = listOf(it)
                val response = uploadViewModel.uploadImg(urlList)
                // `safeGet(0)` with a safe cast returns null when the response has no first
                // element or when that element is not a String.
                val path = response.safeGet(0) as? String
                // When no uploaded path comes back, the caller gets its original `url` back rather
                // than null. For example, an empty upload response returns the local URI string
                // unchanged.
                path ?: url
            }
        } else null
    }

    /**
     * 根据活动id获取指定的sku列表
     */
    fun getSpecifiedSkuInventoryInfo(
        actId: String, actDate: String, actAddress: String,
        success: ((MutableList<OffLineSkuInfoBean>?) -> Unit)? = null
    ) {
        // The helper's SKU list is copied into a new mutable list, and null passes through as
        // null.
        launch(
            true,
            block = { getSpecifiedSkuInventoryInfoBody(actId, actDate, actAddress) { success?.invoke(it?.toMutableList()) } }
        )
    }

    /**
     * 更新sku数据
     */
    suspend fun handlerSkuData(resultData: List<CategorySkuInfoBean>) {
        // An empty input returns before the stored SKU data is read or any thread switch happens.
        if (resultData.isEmpty()) return
        // The stored SKU data is read on the caller's coroutine context, before the switch to IO
        // below.
        val isData = OffLineInventUtils.getSkuData()
        withContext(Dispatchers.IO) {
            // The merge runs on `Dispatchers.IO` with a mutable copy of `resultData`, so the
            // caller's list is not handed to the helper directly.
            handlerSkuDataBody(resultData.toMutableList(), isData)
        }
    }

    /**
     * 根据活动id获取sku分类
     */
    fun queryActExhibitionSkuCategoryList(
        actId: String,
        success: ((List<CategoryBean>?) -> Unit)? = null
    ) {
        // `success` is passed straight through, so the helper decides when and with what category
        // list to call it.
        launch(
            true,
            block = { queryActExhibitionSkuCategoryListRequest(
                actId,
                success
            ) }
        )
    }

    /**
     * 根据活动id & 分类获取sku列表
     */
    fun queryActExhibitionSkuCategorySkuInfoList(
        catKey: String, actId: String, actDate: String, actAddress: String,
        success: ((MutableList<CategorySkuInfoBean>?) -> Unit)? = null
    ) {
        // `catKey` goes first, followed by the activity id, date and address; the resulting list
        // is copied before reaching `success`.
        launch(
            true,
            block = { requestActExhibitionSkuCategory(
                catKey,
                actId, actDate, actAddress
            ) { success?.invoke(it?.toMutableList()) } }
        )
    }


    /**
     * 保存sku库存
     */
    fun saveActExhibitionInventoryInfo(
        entryBean: OffLineInventoryLongEntry,
        success: ((Boolean) -> Unit)? = null
    ) {
        // Failures only show the server message as a toast when it is non-null; the success path
        // is handled by a dedicated callback object.
        launch(true, block = {
            val body = entryBean.toRequestBody()
            val response = mRepo.saveActExhibitionInventoryInfo(body)
            response(
                response, error = {

                    it.msg?.showToast()

                },
                success = SaveActExhibitionInventoryInfoCallback(success)
            )
        })
    }


    /**
     * 获取sku库存导入数量
     */
    fun getActExhibitionSkuCount(
        actId: String,
        success: ((Int) -> Unit)? = null
    ) {
        // The request body carries only the activity id.
        val params = mutableMapOf<String, Any>()
        params["actId"] = actId
        // On error the message is shown and `success` still receives 0, so callers always get a
        // count, with 0 standing for failure as well as an empty import.
        launch(true, block = {
            val body = params.toRequestBody()
            val response = mRepo.queryActExhibitionSkuCount(body)
            response(
                response, error = {

                    it.msg?.showToast()

                    success?.invoke(0)
                },
                success = { getActExhibitionSkuCountSuccess(it, success) }
            )
        })
    }


    /**
     * 获取sku品线列表
     */
    fun queryActExhibitionSkuList(
        actId: String,
        success: ((MutableList<LineInfoBean>?) -> Unit)? = null
    ) {
        // The request body carries only the activity id; no error handler is passed, so failures
        // take whatever default `response` applies.
        val params = mutableMapOf<String, Any>()
        params["actId"] = actId
        launch(true, block = {
            val body = params.toRequestBody()
            val response = mRepo.queryActExhibitionSkuList(body)
            response(response, success = { handleActExhibitionSkuList(it) { list -> success?.invoke(list?.toMutableList()) } })
        })
    }

    /**
     * 获取员工考勤列表
     */
    fun employeeAttendanceList(
        eventId: String,
        pageNum: Int,
        finishLoad: () -> Unit,
        success: ((MutableList<AttendanceManagerBean>?, Int?) -> Unit)? = null
    ) {
        // Paging is driven by `pageNum`, while the page size is fixed at 5 below.
        val params = mutableMapOf<String, Any>()
        params["eventId"] = eventId
        params["pageNum"] = pageNum
        params["pageSize"] = 5
        // The helper's list is treated as non-null here and copied before being passed to
        // `success` together with the page count.
        launch(
            true,
            finishLoad,
            block = {
                val body = params.toRequestBody()
                val response = mRepo.employeeAttendanceList(body)
                response(
                    response,
                    error = {
                        it.msg?.showToast()
                    },
                    success = { employeeAttendanceListSuccess(it) { list, pages -> success?.invoke(list.toMutableList(), pages) } }
                )
            })
    }

    /**
     * 修改员工考勤
     */
    fun employeeAttendanceEdit(
        eventId: String,
        recordList: MutableList<RecordItem>,
        success: ((Boolean) -> Unit)? = null
    ) {

        // A login type of 1 reads the operator's id from `LocalUserInfoManager`; any other value
        // reads it from `LocalOfflineInfoManager`. The same choice is repeated for the mobile
        // number and the name.
        val opMemberId = if (BaseInfoManager.getLoginType() == 1) {
            LocalUserInfoManager.getMemberKey()
        } else LocalOfflineInfoManager.getUserId()
        val opMemberMobile = if (BaseInfoManager.getLoginType() == 1) {
            LocalUserInfoManager.getMobileNumber()
        } else LocalOfflineInfoManager.getMobileNumber()
        val opMemberName = if (BaseInfoManager.getLoginType() == 1) {
            LocalUserInfoManager.getUserName()
        } else LocalOfflineInfoManager.getUserName()

        // The map is typed `Any`, so every value placed in it must be non-null; `recordList` is
        // inserted as the list object itself.
        val params = mutableMapOf<String, Any>()
        params["eventId"] = eventId
        params["recordList"] = recordList
        params["opMemberId"] = opMemberId
        params["opMemberMobile"] = opMemberMobile
        params["opMemberName"] = opMemberName
        // The map is fully built before `launch`, and the block captures it.
        launch(
            true,
            block = {
                val body = params.toRequestBody()
                val response = mRepo.employeeAttendanceEdit(body)
                response(
                    response,
                    error = {
                        it.msg?.showToast()
                    },
                    success = { employeeAttendanceEditSuccess12(it, success) }
                )
            })
    }

    /**
     * 修改活动状态
     */
    fun updateActExhibitionEventStatus(
        id: String?,//活动id
        actExhibitionStatus: Int?,//活动状态
        opReasonType: String?,//操作原因类型
        updateReason: String?,//修改原因
        actRealStartDate: String? = null,//实际开始时间
        actRealEndDate: String? = null,//实际结束时间
        success: (() -> Unit)? = null
    ) {
        // The operator fields follow the same login-type-1 rule as `employeeAttendanceEdit`.
        val opMemberId = if (BaseInfoManager.getLoginType() == 1) {
            LocalUserInfoManager.getMemberKey()
        } else LocalOfflineInfoManager.getUserId()
        val opMemberMobile = if (BaseInfoManager.getLoginType() == 1) {
            LocalUserInfoManager.getMobileNumber()
        } else LocalOfflineInfoManager.getMobileNumber()
        val opMemberName = if (BaseInfoManager.getLoginType() == 1) {
            LocalUserInfoManager.getUserName()
        } else LocalOfflineInfoManager.getUserName()

        // Unlike the other maps, this one is typed `Any?`. Every key is inserted even when its
        // value is null, including the default null start and end dates.
        val params = mutableMapOf<String, Any?>()
        params["id"] = id
        params["actExhibitionStatus"] = actExhibitionStatus
        params["actRealStartDate"] = actRealStartDate
        params["actRealEndDate"] = actRealEndDate
        params["opReasonType"] = opReasonType
        params["updateReason"] = updateReason
        params["opMemberId"] = opMemberId
        params["opMemberMobile"] = opMemberMobile
        params["opMemberName"] = opMemberName
        // No error handler is given here; success is reported through a callback object wrapping
        // the no-argument `success`.
        launch(true, block = {
            val body = params.toRequestBody()
            val response = mRepo.updateActExhibitionEventStatus(body)
            response(
                response,
                success = UpdateActExhibitionEventStatusCallback(success)
            )
        })
    }

    /**
     * 获取活动列表（消息列表专用）
     */
    fun queryEventMessageList(
        finishLoad: () -> Unit,
        pageNum: Int,
        actExhibitionStatus: Int,
        productGroupIdMark: String?,
        success: ((MutableList<OfflineActListBean>?, Int?) -> Unit)? = null
    ) {
        // The inner call has different parameter types, so it resolves to another function rather
        // than recursing into this one. A null `productGroupIdMark` is sent as an empty string,
        // and null elements are removed from the returned list.
        launch(
            true,
            finishLoad,
            block = { queryEventMessageList(
                actExhibitionStatus,
                productGroupIdMark ?: "",
                pageNum
            ) { list, pages -> success?.invoke(list?.filterNotNull()?.toMutableList(), pages) } }
        )
    }

    /**
     * 查询活动效果协作反馈（消息详情）
     */
    fun queryEventMessageDetail(
        actExhibitionStatus: String,
        actId: String,
        success: ((ActivityEffectResponse?) -> Unit)? = null
    ) {
        // `requestEventMessageDetail` is the import alias for the package-level
        // `queryEventMessageDetail`. The alias lets this block reach that function instead of this
        // member with the same name. Note that `actId` is passed before the status.
        launch(
            true,
            block = { requestEventMessageDetail(
                actId,
                actExhibitionStatus,
                success
            ) }
        )
    }

    /**
     * 根据字典key查询对应的字典项
     */
    fun queryDictByType(dictType: String, success: ((List<DictConfigBean>?) -> Unit)? = null) {
        // The body is a one-entry map keyed `dictType`, and the parsed response goes to a helper
        // along with `success`.
        launch(
            true,
            block = { response(mRepo.queryDictByType(mapOf("dictType" to dictType).toRequestBody())) { handleDictByType(it, success) } }
        )
    }

    /**
     * 查询每日执行过程表现汇总
     */
    fun queryDailyPerformanceDetail(
        actId: String,
        partnerMemberKey: String,
        success: ((PerformanceDetailBean?) -> Unit)? = null
    ) {
        // The result is forwarded as-is, so `success` may receive null.
        launch(
            true,
            block = { requestDailyPerformanceDetail(actId, partnerMemberKey) { success?.invoke(it) } }
        )
    }

    /**
     * 按extendValue分组字典项，extendValue2取每组第一个非空值作为描述
     */
    fun parseDictConfig(dictList: List<DictConfigDictBean>?): List<DictConfigBean> {
        // A null or empty input yields an empty list.
        if (dictList.isNullOrEmpty()) {
            return emptyList()
        } else {
            // Both maps come from `mutableMapOf`, which keeps insertion order, so groups appear in
            // the order their keys first occur.
            val dictMap = mutableMapOf<String, MutableList<String>>()
            val titleMap = mutableMapOf<String, String>()
            dictList.forEach {
                // A null `extendValue` groups under the empty-string key, and null `typeValue` or
                // `extendValue2` become empty strings.
                val key = it.extendValue ?: ""
                val value = it.typeValue ?: ""
                val title = it.extendValue2 ?: ""
                // Entries with an empty value are skipped entirely, so their title is never
                // recorded either.
                if (value.isNotEmpty()) {
                    val tempList = dictMap[key] ?: mutableListOf()
                    tempList.add(value)
                    dictMap[key] = tempList

                    // Only the first non-empty title for each key is kept. For example, entries
                    // (A,"1","t"), (A,"2","u") and (B,"","x") give group A with values ["1","2"]
                    // and title "t"; B gets no group.
                    if (title.isNotEmpty() && !titleMap.containsKey(key)) {
                        titleMap[key] = title
                    }
                }
            }

            // Each group becomes one bean holding the key, its optional title and its values in
            // input order.
            val resultList = mutableListOf<DictConfigBean>()
            dictMap.forEach {
                val configTitle = it.key
                // Copied so the bean does not share the mutable list used
                // while grouping.
                val configList = it.value.toMutableList()
                // A key with no recorded title gives a null description.
                val configDescription = titleMap[it.key]
                val configBean = DictConfigBean(configTitle, configDescription, configList)

                resultList.add(configBean)
            }

            return resultList
        }
    }

}
