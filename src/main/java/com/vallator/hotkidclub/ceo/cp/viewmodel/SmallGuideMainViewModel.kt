/*
 * Extension functions on SmallGuideMainViewModel that fetch guide categories and their SKU lists.
 * The two queries put string parameters in a map, turn it into a request body with OkhttpUtils and
 * send it through mRepo. On failure, only the error message is shown as a toast. On success, a
 * null payload becomes an empty list before it reaches the optional callback. SKU lists, whether
 * fetched or passed in as a search result, go through handlerSkuData first.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ActLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.ActLongMonthInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ClockBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideActPosBean
import com.vallator.hotkidclub.ceo.cp.bean.GuideLongDayWorkBean
import com.vallator.hotkidclub.ceo.cp.bean.LongGuideBdSalaryInfo
import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.cp.bean.ShoppingActSalaryBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalMonthlyCustomerInfo
import com.vallator.hotkidclub.ceo.cp.repository.SmallGuideMainRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBDInventoryEntry
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBDInventoryLongEntry
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryCheckStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryPopStatusBean
import com.vallator.hotkidclub.ceo.mvvm.network.InventoryReminderBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryGuideActList as fetchGuideActList
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryGuideActPossInfo as fetchGuideActPossInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryActGuideCategoryList as requestActGuideCategoryList
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryShoppingGuideBdInventoryInfo as requestShoppingGuideBdInventoryInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.getLongShoppingGuideBdInventoryInfo as requestLongShoppingGuideBdInventoryInfo
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryLongActShoppingMonthlyInfo as requestLongActShoppingMonthlyInfo
import com.vallator.hotkidclub.ceo.utils.GuideInventUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.math.BigDecimal

suspend fun SmallGuideMainViewModel.queryActGuideCategoryList(
    actGuideCategoryQueryFlag: String,
    partnerMemberKey: String,
    success: ((categoryList: List<CategoryBean>) -> Unit)?
) {

    val map = mutableMapOf<String, String>()
    map["actGuideCategoryQueryFlag"]= actGuideCategoryQueryFlag
    map["partnerMemberKey"]= partnerMemberKey

    val body = OkhttpUtils.objToRequestBody(map)
    // The success callback is never called when the request fails, so callers get no result on
    // error.
    mRepo.queryActGuideCategoryList(body!!).response(
        error = {
            it.msg?.showToast()
        },
        result = {
            success?.invoke(it.data?.categoryInfo ?: mutableListOf())
        })
}

suspend fun SmallGuideMainViewModel.queryActGuideCategorySkuList(
    catKey: String,
    actId: String,
    guideMemberKey: String,
    partnerMemberKey: String,
    actGuideCategoryQueryFlag: String,
    customerName: String,
    possDate: String,
    success: ((skuList: List<GuideSkuBean>) -> Unit)?
) {

    val map = mutableMapOf<String, String>()
    map["catKey"]= catKey
    map["actId"]= actId
    map["guideMemberKey"]= guideMemberKey
    map["partnerMemberKey"]= partnerMemberKey
    map["actGuideCategoryQueryFlag"]= actGuideCategoryQueryFlag


    // The two role checks are independent: if both are true, both keys are sent, and if neither
    // is, both are left out.
    if (LocalUserInfoManager.isLongGuideBD()) {
        //长线BD 品牌名称
        map["customerName"]= customerName
    }
    if (LocalUserInfoManager.isGuideBD()) {
        //短线BD 开始时间
        map["possDate"]= possDate
    }
    val body = OkhttpUtils.objToRequestBody(map)

    // The callback receives the same list object that handlerSkuData was just given.
    mRepo.queryActGuideCategorySkuList(body!!).response(
        error = {
            it.msg?.showToast()
        },
        result = {
            val skuList = it.data ?: mutableListOf()
            //处理返回的数据
            handlerSkuData(skuList)
            success?.invoke(skuList)
        })
}

/**
 * Applies the same empty-list fallback and handlerSkuData step to a result already in hand,
 * without sending a request.
 */
suspend fun SmallGuideMainViewModel.queryActGuideCategorySkuSearchResult(
    result: ObjectBaseListBeanWithNull<GuideSkuBean>,
    success: ((skuList: List<GuideSkuBean>) -> Unit)?
) {

    val skuList = result.data ?: mutableListOf()
    handlerSkuData(skuList)
    success?.invoke(skuList)
}

/*
 * Wraps the small-guide activity network calls in callback-style methods. Each public method
 * starts a coroutine through the shared launch helper, sends one repository request through
 * response, and hands the decoded result to the caller's success lambda; some methods also take a
 * failure or finish callback. Clock-in methods first pass the photo through uploadUrl, which
 * uploads a local image with the given ReportPriceViewModel and puts the returned address in its
 * place. SKU queries pass their results through handlerSkuData, which fills in cached quantities
 * and prices before the caller sees the list. No state is kept between calls.
 */
/**
 * Each view model instance creates its own SmallGuideMainRepository, and every method reaches it
 * through mRepo from the base class.
 */
class SmallGuideMainViewModel constructor(app: Application) : BaseRepositoryViewModel<SmallGuideMainRepository>(app, SmallGuideMainRepository()) {

    //查询小导购月过程信息
    fun queryGuideActList(month: String, finishLoad: () -> Unit, success: ((MutableList<GuideActBean>) -> Unit)? = null) {
        // finishLoad is handed to launch together with the flag rather than called here, so launch
        // decides when it runs relative to success.
        launch(true, finishLoad) {
            fetchGuideActList(month) {
                // success is optional; when it is null the request is still sent and its result is
                // dropped.
                success?.invoke(it?.toMutableList() ?: mutableListOf())
            }
        }
    }

    //查询小导购的拜访信息
    fun queryGuideActPossInfo(actDate: String, actId: Int, partnerMemberKey: String, success: ((GuideActPosBean) -> Unit)? = null) {
        launch(true) {
            // The request takes partnerMemberKey first, which differs from this method's own
            // parameter order, so the arguments are reordered here.
            fetchGuideActPossInfo(partnerMemberKey, actDate, actId) {
                success?.invoke(it)
            }
        }
    }

    //小导购过程仅拜访
    fun saveGuideActPossInfo(bean: GuideActPosBean, successCallback: () -> Unit) {
        launch(true) {
            // The saved bean is not returned; a no-argument callback is the only sign of success.
            saveGuideActPossInfoRequest(bean, successCallback)
        }
    }

    //闪电送营养店拜访结算单
    fun queryGuideBdShoppingActSalaryInfo(actId: Int, actDate: String, finishLoad: () -> Unit, success: ((List<ShoppingActSalaryBean>) -> Unit)? = null) {
        launch(true, finishLoad) {
            queryGuideBdShoppingActSalaryInfo(actDate, actId) {
                success?.invoke(it)
            }
        }
    }

    //小导购查询打卡过程信息
    fun queryCockInfo(actDate: String, actId: String, partnerMemberKey: String, failCallback: () -> Unit, success: ((SaveActCockInfo) -> Unit)? = null) {
        launch(true) {
            // The second lambda is the failure branch of response; its message is ignored because
            // failCallback takes no arguments.
            queryCockInfo(partnerMemberKey, actDate, actId, this@SmallGuideMainViewModel, failCallback, success)
        }
    }

    //小导购打卡
    fun playActClock(uploadViewModel: ReportPriceViewModel, bean: ClockBean, failCallback: (msg: String) -> Unit, success: ((Boolean) -> Unit)? = null) {
        launch(true) {
            // The photo field is overwritten in place before the request, so the caller's
            // ClockBean holds whatever uploadUrl returned once this line has run.
            // Unlike queryCockInfo, the failure message is passed on to failCallback. The photo is
            // uploaded first and its address written back into the bean.
            playActClock(bean, uploadViewModel, failCallback) {
                // The server result is not passed on; success receives the constant true whenever
                // this branch runs.
                success?.invoke(true)
            }
        }
    }

    //长期合作快消查询打卡信息
    fun getLongCockInfo(actDate: String, actId: String, partnerMemberKey: String, failCallback: () -> Unit, success: ((ActLongCockInfo) -> Unit)? = null) {
        launch(true) {
            LongCockInfoRequestLambda(partnerMemberKey, actDate, actId, this@SmallGuideMainViewModel, failCallback, success)()
        }
    }

    //长期合作快消打卡
    fun playActLongClock(uploadViewModel: ReportPriceViewModel, bean: ClockBean, failCallback: (msg: String) -> Unit, success: ((InventoryPopStatusBean) -> Unit)? = null) {
        launch(true) {
            playActLongClock(bean, uploadViewModel, failCallback) {
                // Unlike the short-term clock-in, success here receives the InventoryPopStatusBean
                // that the server returns.
                success?.invoke(it)
            }
        }
    }

    /**
     * url 处理成 本地/PM服务器 url
     * @param url 可能是本地的可能是服务器的
     */
    suspend fun uploadUrl(
        url: String?,
        uploadViewModel: ReportPriceViewModel
    ): String? {
        // Null or empty input yields null, so a missing photo is sent as null rather than as an
        // empty string.
        if (url.isNullOrEmpty()) return null
        // When the string cannot be turned into a Uri, it is returned unchanged and no upload
        // happens.
        val uri = stringToUri(url) ?: return url
        val uris = arrayListOf(uri)
        // Uploads a one-element list and takes the first returned address. If nothing is found at
        // index 0, the original string is kept: for example, a local path whose upload returns an
        // empty list comes back as that same path.
        return uploadViewModel.uploadImg(uris)
            .safeGet(0) ?: url
    }

    //小导购初始化盘点信息
    fun queryShoppingGuideBdInventoryReminder(actId: String, clockShifts: String, clockType: String, date: String, guideMemberKey: String,
                                              partnerMemberKey: String, success: ((InventoryReminderBean) -> Unit)? = null) {
        launch(true) {
            queryShoppingGuideBdInventoryReminderRequest(actId, clockShifts, clockType, date, guideMemberKey, partnerMemberKey) {
                success?.invoke(it)
            }
        }
    }

    //保存商超盘点
    fun saveShoppingGuideBDInventoryEntry(entryBean: GuideBDInventoryEntry, success: ((Boolean) -> Unit)? = null) {
        launch(true) {
            SaveShoppingGuideBDInventoryEntryAction(entryBean, this@SmallGuideMainViewModel) {
                // The server result is not read; success always gets true once this branch runs.
                success?.invoke(true)
            }()
        }
    }

    //闪电送小导购查询品类列表
    fun queryActGuideCategoryList(actGuideCategoryQueryFlag: String, partnerMemberKey: String, success: ((List<CategoryBean>) -> Unit)? = null) {
        launch(true) {
            // The map keys are the request field names, so they must match what the repository
            // call expects.
            val map = HashMap<String, Any>()
            map["actGuideCategoryQueryFlag"] = actGuideCategoryQueryFlag
            map["partnerMemberKey"] = partnerMemberKey
            response(mRepo.queryActGuideCategoryList(map.toRequestBody())) {
                success?.invoke(it.data?.categoryInfo ?: mutableListOf())
            }
        }
    }

    //  闪电送小导购查询品类下的sku信息
    fun queryActGuideCategorySkuList(
            catKey: String,
            actGuideCategoryQueryFlag: String,
            actId: String,
            guideMemberKey: String,
            partnerMemberKey: String,
            possDate: String,
            customerName: String = "",
            success: ((List<GuideSkuBean>) -> Unit)? = null
    ) {
        launch(true) {
            val map = HashMap<String, Any>()
            map["actGuideCategoryQueryFlag"] = actGuideCategoryQueryFlag
            map["actId"] = actId
            map["ceoActcatKey"] = catKey
            map["pmGuideMemberKey"] = guideMemberKey
            map["partnerMemberKey"] = partnerMemberKey
            map["possDate"] = possDate
            // customerName defaults to an empty string, so this key is always present even when
            // the caller gives no name.
            map["customerName"] = customerName
            response(mRepo.queryActGuideCategorySkuList(map.toRequestBody())) {
                //缓存sku数据
                handlerSkuData(it.data ?: emptyList())
                // success runs after handlerSkuData, so the list it receives already holds the
                // cached values.
                success?.invoke(it.data ?: emptyList())
            }
        }
    }

    //  闪电送小导购品类下查询sku
    fun queryActGuideCategorySkuSearch(
            actId: String,
            guideMemberKey: String,
            partnerMemberKey: String,
            possDate: String,
            customerName: String,
            searchContent: String,
            success: ((List<GuideSkuBean>) -> Unit)? = null
    ) {
        launch(true) {
            val map = HashMap<String, Any>()
            map["actId"] = actId
            map["pmGuideMemberKey"] = guideMemberKey
            map["partnerMemberKey"] = partnerMemberKey
            map["possDate"] = possDate
            map["customerName"] = customerName
            // The search request has no category key or query flag, unlike
            // queryActGuideCategorySkuList; searchContent takes their place.
            map["searchContent"] = searchContent
            response(mRepo.queryActGuideCategorySkuSearch(map.toRequestBody())) {
                //缓存sku数据
                handlerSkuData(it.data ?: emptyList())
                success?.invoke(it.data ?: emptyList())
            }
        }
    }

    //处理sku数据
    suspend fun handlerSkuData(resultData: List<GuideSkuBean>) {
        // An empty result returns at once, so the cache is not read at all.
        if (resultData.isEmpty()) return
        // The cache is read on the calling dispatcher, before the switch to IO.
        val skuData = GuideInventUtils.getSkuData()
        withContext(Dispatchers.IO) {
            // Each returned SKU gets the cached monthly entries of the same sku (see HandlerSkuData);
            // the beans are changed in place, so the same objects reach success.
            handlerSkuData(resultData, skuData)
        }
    }

    //小导购查询盘点信息
    fun queryShoppingGuideBdInventoryInfo(actId: String, guideMemberKey: String, partnerMemberKey: String,
                                          actDate: String, success: ((List<GuideBdSkuMonthInfoBean>) -> Unit)? = null) {
        launch(true) {
            requestShoppingGuideBdInventoryInfo(actId, guideMemberKey, partnerMemberKey, actDate) {
                success?.invoke(it)
            }
        }
    }

    //小导购保存同步盘点信息
    fun saveDailyWorkInfo(body: ActLongDayWorkBean, success: (() -> Unit)? = null) {
        launch(true) {
            // The bean is turned into an OkHttp request body here, whereas
            // saveShoppingGuideBDInventoryEntry hands its bean straight to the repository.
            val requestBody = OkhttpUtils.objToRequestBody(body)
            response(mRepo.saveDailyWorkInfo(requestBody!!)) {
                success?.invoke()
            }
        }
    }

    //小导购查询同步盘点信息
    fun queryDailyWorkInfo(actId: String, partnerMemberKey: String, workDate: String, success: ((GuideLongDayWorkBean) -> Unit)? = null) {
        launch(true) {
            queryDailyWorkInfo(actId, partnerMemberKey, workDate, this@SmallGuideMainViewModel, success)
        }
    }

    //快消合作查询盘点信息
    fun getLongShoppingGuideBdInventoryInfo(actId: String, guideMemberKey: String, partnerMemberKey: String,
                                            customerName: String, success: ((List<GuideBdSkuMonthInfoBean>) -> Unit)? = null) {
        launch(true) {
            // This long-term query filters by customerName where queryShoppingGuideBdInventoryInfo
            // uses actDate.
            requestLongShoppingGuideBdInventoryInfo(actId, guideMemberKey, partnerMemberKey, customerName) {
                success?.invoke(it ?: emptyList())
            }
        }
    }

    //快消合作保存盘点信息
    fun saveLongShoppingGuideBDInventoryEntry(entryBean: GuideBDInventoryLongEntry, success: ((InventoryCheckStatusBean) -> Unit)? = null) {
        launch(true) {
            // The long-term entry is sent as a serialized request body.
            val requestBody = OkhttpUtils.objToRequestBody(entryBean)
            response(mRepo.saveLongShoppingGuideBDInventoryEntry(requestBody!!)) {
                // success receives the server's InventoryCheckStatusBean, not a fixed flag.
                success?.invoke(it.data)
            }
        }
    }

    //查询终端客户月度目标信息
    fun queryLongActShoppingMonthlyInfo(actId: String, partnerMemberKey: String, success: ((ActLongMonthInfoBean) -> Unit)? = null) {
        launch(true) {
            requestLongActShoppingMonthlyInfo(actId, partnerMemberKey) {
                success?.invoke(it)
            }
        }
    }

    //保存终端客户月度目标信息
    fun saveLongActShoppingMonthlyInfo(actId: String, possFlowId: String, partnerMemberKey: String,
                                       list: List<TerminalMonthlyCustomerInfo>, success: ((Boolean) -> Unit)? = null) {
        launch(true) {
            // The map is serialized as one request body, with the whole target list nested under
            // targetList.
            val map = HashMap<String, Any>(3)
            map["actId"] = actId
            map["partnerMemberKey"] = partnerMemberKey
            map["possFlowId"] = possFlowId
            map["targetList"] = list
            val requestBody = OkhttpUtils.objToRequestBody(map)
            response(mRepo.saveLongActShoppingMonthlyInfo(requestBody!!)) {
                // Only a fixed true is reported; the response content is not used.
                success?.invoke(true)
            }
        }
    }

    //查询长期合作快消gd薪酬信息
    //查询闪电送导购薪酬信息
    fun getLongGuideBdSalaryInfo(actId: Int,
                                 guideMemberKey: String,
                                 finishLoad: () -> Unit,
                                 failCallback: () -> Unit,
                                 success: ((longGuideBdSalaryInfo: LongGuideBdSalaryInfo) -> Unit)) {
        // success is required here rather than optional, and the finishLoad, failCallback and
        // success callbacks are all passed on.
        launch(true, finishLoad) {
            // failCallback takes no arguments, so the failure message from response is not passed
            // to the caller.
            LongGuideBdSalaryRequestLambda(actId, guideMemberKey, this@SmallGuideMainViewModel, failCallback, success)()
        }
    }
}
