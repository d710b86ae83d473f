/*
 * Backs the small-B display-arrangement screens: it builds request bodies, calls
 * SmallBArrangeRepository inside launch coroutines, and publishes each result as Lcee states on
 * its own UnPeekLiveData. A private mutable holder is paired with a read-only
 * ProtectedUnPeekLiveData getter, so only this class posts values. The submit path has a required
 * order: mSaveArrangeUploadActivityBean must be assigned, getConfigure must set distanceValue,
 * checkDataAndDistance geocodes the address and runs its callback only when the distance check
 * passes, and then uploadArrangeActivity validates, uploads and chains a price report. Category
 * and SKU queries mark previously chosen items as checked before posting them.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.app.Application
import android.content.Context

import com.amap.api.maps.model.LatLng
import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.WrapperNotifyBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeActivityListBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeUploadActivityBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ActDisplayQuotaBean
import com.vallator.hotkidclub.ceo.mvvm.network.ArrangeActivityListResponse
import com.vallator.hotkidclub.ceo.mvvm.network.DisplayName
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.ArrangeInventUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The repository instance passed to the base class is reached as mRepo by every query below.
 */
class SmallBArrangeViewModel(app: Application) :
    BaseRepositoryViewModel<SmallBArrangeRepository>(app, SmallBArrangeRepository()) {

    /**
     * Lazy creation means the holder exists only once its getter or a query first touches it.
     */
    private val mArrangeActivityListLiveData by lazy {
        UnPeekLiveData<Lcee<ArrangeActivityListResponse>>()
    }
    val arrangeActivityListLiveData: ProtectedUnPeekLiveData<Lcee<ArrangeActivityListResponse>>
        get() = mArrangeActivityListLiveData

    /**
     * Page index sent as currentPage; this file only resets it, when isFirstPage is true.
     */
    private var mPageNum = 1

    /**
     * 查询活动指南
     *
     * @param [isFirstPage] 是否从第一页开始
     * @param [pageSize] 页面大小
     */
    fun queryActivityList(
        isFirstPage: Boolean = false, pageSize: Int = 10
    ) {
        if (isFirstPage) {
            mPageNum = 1
        }
        launch {
            // Each call rebuilds the body from the current mPageNum and the stored channel and
            // member keys.
            val request = OkhttpUtils.objToRequestBody(
                mapOf(
                    "status" to "", "currentPage" to mPageNum,
                    "pageSize" to pageSize, "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                )
            )

            mRepo.queryActivityList(request!!).response({
                // A failed list query posts an error carrying the server message, so observers can
                // show that text.
                mArrangeActivityListLiveData.value = Lcee.error(Throwable(it.msg))
            }, {
                // Success handling, including page bookkeeping, is delegated with pageSize and
                // this view model as arguments.
                handleActivityListResponse(pageSize, this@SmallBArrangeViewModel)
            })
        }
    }

    private val mArrangeActivityDetailLiveData by lazy {
        UnPeekLiveData<Lcee<ArrangeActivityListBean>>()
    }
    val arrangeActivityDetailLiveData: ProtectedUnPeekLiveData<Lcee<ArrangeActivityListBean>>
        get() = mArrangeActivityDetailLiveData

    /**
     * 查询活动指南详情
     * @param actId 活动ID
     */
    fun queryActivityDetailInfo(actId: String?) {
        // A null or empty id returns before any request, so no state is posted for that call.
        if (actId.isNullOrEmpty()) return
        launch {
            mRepo.queryActivityDetailInfo(
                "", actId
            )?.response({
                // The failure state carries an empty message, so observers cannot show a server
                // reason here.
                mArrangeActivityDetailLiveData.value = Lcee.error(Throwable(""))
            }, {
                handleActivityDetailResponse(
                    it, this@SmallBArrangeViewModel, mArrangeActivityDetailLiveData
                )
            })
        }
    }

    private val mUploadArrangeLiveData by lazy {
        UnPeekLiveData<Lcee<Boolean>>()
    }

    val uploadArrangeLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>>
        get() = mUploadArrangeLiveData

    /**
     * Allowed distance limit, compared with the whole-number result of calculateLineDistance; it
     * stays 0 until configuration supplies a value, and showDistanceInfo treats 0 or less as
     * missing.
     */
    var distanceValue = 0L

    /**
     * 检查提交活动的参数
     */
    fun checkDataAndDistance(context: Context, callback: () -> Unit) {
        // Geocodes the bean's detailAddress, with an empty string when it is null, then hands the
        // point to calculateLineDistance; on failure only a toast is shown and callback never
        // runs, so the caller's submit step is skipped.
        AMapLocationUtil.getInstance()
            .geocodeQuery(
                context,
                mSaveArrangeUploadActivityBean.detailAddress ?: "",
                "",
                object :
                    AMapLocationUtil.OnSearchListener {
                    override fun onLocationChanged(latLng: LatLng) {
                        calculateLineDistance(latLng, callback)
                    }

                    override fun onFail() {
                        showToast("陈列客户联系地址编码失败")
                    }
                })
    }

    /**
     * Must be assigned before checkDataAndDistance, calculateLineDistance or uploadArrangeActivity
     * run; reading a lateinit property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mSaveArrangeUploadActivityBean: ArrangeUploadActivityBean
    /**
     * Measures from the geocoded address to the bean's stored latitude and longitude, and invokes
     * callback only when that distance is within distanceValue.
     */
    fun calculateLineDistance(latLng: LatLng?, callback: () -> Unit) {
        // Without a positive configured limit it shows the config toast and stops, so submission
        // is blocked until getConfigure succeeds.
        if (showDistanceInfo().not()) return
        val calculateLineDistance =
            AMapLocationUtil.getInstance()
                .calculateLineDistance(
                    latLng, LatLng(
                        mSaveArrangeUploadActivityBean.latitude, mSaveArrangeUploadActivityBean.longitude
                    )
                )

        // toInt truncates the fraction: with distanceValue 150, a distance of 150.9 becomes 150
        // and passes because the test is strictly greater, while 151.2 becomes 151 and is
        // rejected.
        val distance = calculateLineDistance.toInt()
        if (distance > distanceValue) {
            showToast("您当前定位与陈列客户联系地址相差超过" + distance + "米，不允许提交，建议修改陈列客户联系地址的定位")
            return
        }
        // Reached only when the distance equals or falls below the limit.
        callback.invoke()
    }

    var randomValue = ""

    /**
     * 上传活动
     */
    fun uploadArrangeActivity(uploadViewModel: ReportPriceViewModel) {

        if (mSaveArrangeUploadActivityBean == null) return

        // forEach is inline, so the return inside it leaves uploadArrangeActivity at the first
        // sublist whose checkParam result differs from PARAM_STATUS; that result is shown as the
        // toast and no upload starts.
        mSaveArrangeUploadActivityBean.uploadDisplaySublistRequests.forEach {
            val checkParam = it.checkParam()
            if (it.PARAM_STATUS != checkParam) {
                showToast(checkParam)
                return
            }
        }

        // coroutineScope keeps the upload and the follow-up report inside this launched coroutine.
        launch {
            coroutineScope {
                mRepo.rpUploadActivity(
                    mSaveArrangeUploadActivityBean.toJson(mSaveArrangeUploadActivityBean)
                )?.response({
                    // On upload failure no price report is sent.
                    mUploadArrangeLiveData.value = Lcee.error(Throwable(""))
                }, { response ->
                    mUploadArrangeLiveData.value = Lcee.success(response)
                    // The success state is posted before this branch runs; a checkIsOperate value
                    // matching neither constant posts success and sends no price report.
                    when (mSaveArrangeUploadActivityBean.checkIsOperate) {
                        PARAM_A -> {
                            // This branch sends the price list built by checkPriceParam from
                            // displaySkuRequestDtoList, with no operation text and an empty order
                            // code.
                            uploadViewModel.submitArrangeReportPrice(
                                reportPriceBean = R169ReportReq(
                                    memberKey = mSaveArrangeUploadActivityBean.partnerMemberKey,
                                    partnerName = mSaveArrangeUploadActivityBean.partnerName,
                                    numCheckType = mSaveArrangeUploadActivityBean.checkType,
                                    progressId = mSaveArrangeUploadActivityBean.randomValue,
                                    purchasePriceList = checkPriceParam(
                                        mSaveArrangeUploadActivityBean.displaySkuRequestDtoList
                                    ),
                                    operationDetail = null,
                                    orderCode = "",
                                    storeName = mSaveArrangeUploadActivityBean.categoryName,
                                    storeAddress = ""
                                )
                            )
                        }
                        PARAM_B -> {
                            // Collects one text segment per SKU whose checkPriceParam differs from
                            // PARAM_STATUS, holding name, code, activity price and planB in-store
                            // price; segments are appended back to back, so two such SKUs give two
                            // concatenated segments, and none gives an empty string.
                            val operationText = StringBuilder()
                            mSaveArrangeUploadActivityBean.displaySkuRequestDtoList?.forEach {
                                if (it.checkPriceParam() != it.PARAM_STATUS) {
                                    operationText.append("操作活动，更新价格:${it.skuName}")
                                    operationText.append("[${it.skuCode}]")
                                    operationText.append(",活动价：${it.activityPrice}")
                                    operationText.append(";店内标准价：${it.planB?.operationInStorePrice}")
                                }
                            }
                            // This branch sends an empty price list and carries the change text
                            // and the bean's orderCode instead.
                            uploadViewModel.submitArrangeReportPrice(
                                reportPriceBean = R169ReportReq(
                                    memberKey = mSaveArrangeUploadActivityBean.partnerMemberKey,
                                    partnerName = mSaveArrangeUploadActivityBean.partnerName,
                                    numCheckType = mSaveArrangeUploadActivityBean.checkType,
                                    progressId = mSaveArrangeUploadActivityBean.randomValue,
                                    purchasePriceList = ArrayList(0),
                                    operationDetail = operationText.toString(),
                                    orderCode = mSaveArrangeUploadActivityBean.orderCode,
                                    storeName = mSaveArrangeUploadActivityBean.categoryName,
                                    storeAddress = ""
                                )
                            )
                        }
                    }
                })
            }
        }
    }

    private val mArrangeInfoLiveData by lazy {
        UnPeekLiveData<Lcee<Boolean>>()
    }
    val arrangeInfoLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>>
        get() = mArrangeInfoLiveData

    private val mArrangeCategoryLiveData by lazy {
        UnPeekLiveData<Lcee<List<ActDisplayCategoryBean>>>()
    }
    val arrangeCategoryLiveData: ProtectedUnPeekLiveData<Lcee<List<ActDisplayCategoryBean>>>
        get() = mArrangeCategoryLiveData

    /**
     * 查询陈列品类（陈列中）
     */
    fun requestArrangeCategoryInfo(
        partnersMemberKey: String,
        productGroupId: String,
        actId: String,
        displayCustomerId: String,
        displayType: String,
        checkActDetailId: ArrayList<String>
    ) {
        // The body comes from the repository's map builder, and this query posts to the same
        // category holder as requestNotArrangeCategoryInfo.
        launch {
            mRepo.queryActDetailCategoryList(
                OkhttpUtils.objToRequestBody(
                    mRepo.requestActDetailCategoryMap(
                        actId = actId,
                        displayCustomerId = displayCustomerId,
                        displayType = displayType,
                        partnersMemberKey = partnersMemberKey,
                        productGroupId = productGroupId
                    )
                )
            )?.response({
                mArrangeCategoryLiveData.value = Lcee.error(Throwable(""))
            }, {
                // A null data list is still posted as success(null); observers must handle it.
                val categoryList = it.data
                //第3步  需要列表选中
                if (categoryList != null && checkActDetailId.isNotEmpty()) {
                    // Categories whose actDisplaySublistId is in checkActDetailId get both checked
                    // and actExist set, which restores earlier selections.
                    categoryList.forEach { category ->
                        if (checkActDetailId.contains(category.actDisplaySublistId)) {
                            category.checked = true
                            category.actExist = true
                        }
                    }
                }
                mArrangeCategoryLiveData.value = Lcee.success(categoryList)
            })
        }
    }

    /**
     * 申请陈列，查询品类
     */
    fun requestNotArrangeCategoryInfo(
        partnersMemberKey: String, productGroupId: String, actId: String
    ) {
        // Apply-mode query with displayType fixed to "1" and an empty displayCustomerId; its
        // result goes to the shared category holder without marking any preselection.
        launch {
            mRepo.queryApplyActivityCategoryList(
                OkhttpUtils.objToRequestBody(
                    mRepo.requestActDetailCategoryMap(
                        actId = actId,
                        displayType = "1",
                        displayCustomerId = "",
                        partnersMemberKey = partnersMemberKey,
                        productGroupId = productGroupId
                    )
                )
            )?.response {
                mArrangeCategoryLiveData.value = Lcee.success(it.data)
            }
        }
    }

    private val mArrangeSkuListLiveData by lazy {
        UnPeekLiveData<Lcee<List<CategorySkuBean>>>()
    }
    val arrangeSkuLIstLiveData: ProtectedUnPeekLiveData<Lcee<List<CategorySkuBean>>>
        get() = mArrangeSkuListLiveData

    /**
     * 第四步，选中Sku，查询第五步对应列表
     */
    fun requestArrangeSkuListInfo(
        partnersMemberKey: String,
        productGroupId: String,
        actDetailId: String,
        checkSkuId: ArrayList<String>,
        actChoiceFlag: Int
    ) {
        launch {
            // The empty failure lambda means a failed SKU query posts nothing, so observers keep
            // their previous state.
            mRepo.queryActDetailSkuList(
                OkhttpUtils.objToRequestBody(
                    mRepo.requestActDetailSkuMap(
                        actDetailId = actDetailId,
                        actChoiceFlag = actChoiceFlag,
                        partnersMemberKey = partnersMemberKey,
                        productGroupId = productGroupId
                    )
                )
            )?.response({}, { skuRespond ->
                val skuList = skuRespond.data
                //选中
                if (skuList != null && checkSkuId.isNotEmpty()) {
                    // Matching is by displaySkuId against checkSkuId; other SKUs keep the flags
                    // the server returned.
                    skuList.forEach {
                        if (checkSkuId.contains(it.displaySkuId)) {
                            it.checked = true
                            it.actExist = true
                        }
                    }
                }
                mArrangeSkuListLiveData.value = Lcee.success(skuList)
            })
        }
    }

    /**
     * 申请陈列，查询sku
     */
    fun requestNotArrangeSkuListInfo(
        partnersMemberKey: String, productGroupId: String, actDetailId: String, actId: String,
        checkSkuId: ArrayList<String>
    ) {
        // Apply-mode SKU query with actChioceFlag fixed to "1"; it posts to the same SKU holder as
        // requestArrangeSkuListInfo.
        launch {
            mRepo.requestApplySkuList(
                skuListMap = OkhttpUtils.objToRequestBody(
                    mRepo.requestApplySkuListMap(
                        actDetailId = actDetailId,
                        partnersMemberKey = partnersMemberKey,
                        productGroupId = productGroupId,
                        actChioceFlag = "1",
                        actId = actId
                    )
                )
            )?.response { skuRespond ->
                val skuList = skuRespond.data
                //选中
                if (skuList != null && checkSkuId.isNotEmpty()) {
                    skuList.forEach {
                        if (checkSkuId.contains(it.displaySkuId)) {
                            it.checked = true
                            it.actExist = true
                            // For a preselected SKU the planned quantity is copied into planB's
                            // operationActivityQty; a SKU with no planB keeps only the flags.
                            it.planB?.apply {
                                this.operationActivityQty = actPlanQuantity
                            }
                        }
                    }
                }
                mArrangeSkuListLiveData.value = Lcee.success(skuList)
            }
        }
    }

    private val mArrangeDetailLiveData by lazy {
        UnPeekLiveData<Lcee<WrapperNotifyBean<ArrangeActivityDetailBean>>>()
    }

    val arrangeDetailLiveData: ProtectedUnPeekLiveData<Lcee<WrapperNotifyBean<ArrangeActivityDetailBean>>>
        get() = mArrangeDetailLiveData

    /**
     * 第五步，弹窗，填写查询详细信息
     * 查询活动详情
     * @param actDetailId 陈列品类
     */
    fun queryActDetailInfo(
        position: Int, actDetailId: String, standardType: String, displayCustomerId: String,
        partnersMemberKey: String? = ""
    ) {
        // position goes into WrapperNotifyBean with the detail so the observer knows which row the
        // popup result belongs to; failures post nothing.
        launch {
            OkhttpUtils.objToRequestBody(
                mRepo.requestActDetailMap(
                    actDetailId, standardType, displayCustomerId, partnersMemberKey
                )
            ).let {
                mRepo.queryActInfo(it)
            }?.response({}, { detailRespond ->
                mArrangeDetailLiveData.value = Lcee.success(WrapperNotifyBean(position, detailRespond.data))
            })
        }
    }

    private val mIsAbnormalLiveData by lazy {
        UnPeekLiveData<Lcee<String>>()
    }

    val isAbnormalLiveData: ProtectedUnPeekLiveData<Lcee<String>>
        get() = mIsAbnormalLiveData

    /**
     * 活动状态怎么样
     * @param actId  活动ID
     */
    fun queryIsAbnormal(actId: String, partnersMemberKey: String? = "") {
        launch {
            // Only the message text is posted, with an empty string when msg is null.
            mRepo.queryIsAbnormal(requestIsAbnormalMap(actId, partnersMemberKey)?.toJson())?.response {
                mIsAbnormalLiveData.value = Lcee.success(it.msg ?: "")
            }
        }
    }

    private val mIDisplayTypeLiveData by lazy {
        UnPeekLiveData<Lcee<List<DisplayName>>>()
    }

    /**
     * 显示类型数据
     */
    val displayTypeLiveData: ProtectedUnPeekLiveData<Lcee<List<DisplayName>>>
        get() = mIDisplayTypeLiveData

    /**
     * 查询展示类型数据
     */
    fun queryDisplayTypeList() {
        launch {
            // Sends an empty query map; success handling is delegated to
            // handleDisplayTypeResponse.
            mRepo.queryDisplayTypeList(mutableMapOf())?.response({
                mIDisplayTypeLiveData.value = Lcee.error(Throwable(""))
            }, {
                handleDisplayTypeResponse(this@SmallBArrangeViewModel)
            })
        }
    }

    private val mConfigureLiveData by lazy {
        UnPeekLiveData<Lcee<ObjectConfigureBean>>()
    }

    val configureLiveData: ProtectedUnPeekLiveData<Lcee<ObjectConfigureBean>>
        get() = mConfigureLiveData

    /**
     * Loads the configuration entry named actDisplayDistanceSetting; on failure distanceValue is
     * reset to 0 and showDistanceInfo shows the failure toast at once.
     */
    fun getConfigure() {
        launch {
            val query = mutableMapOf("name" to "actDisplayDistanceSetting")
            mRepo.getConfigure(query)?.response({
                distanceValue = 0
                showDistanceInfo()
            }, {
                handleConfigureResponse(this@SmallBArrangeViewModel)
            })
        }
    }

    /**
     * Serves as both guard and notice: it shows a toast and returns false whenever distanceValue
     * is 0 or negative.
     */
    private fun showDistanceInfo(): Boolean {
        if (distanceValue <= 0) {
            showToast("获取距离配置失败，退出界面重新获取")
            return false
        }
        return true
    }

    /**
     * 查询历史商品列表
     */
    fun queryPartnerMemberSkuLineList(
        partnerMemberKey: String, success: ((List<CategoryBean>) -> Unit)? = null
    ) {
        // isShowDialog shows a loading dialog; a null data list reaches success as an empty list.
        launch(isShowDialog = true) {
            mRepo.queryPartnerMemberSkuLineList(partnersKey = partnerMemberKey)?.response {
                success?.invoke(it.data ?: arrayListOf())
            }
        }
    }

    /**
     * 查询寄售商品列表
     */
    fun queryActGuideCategorySkuList(
        catKey: String, partnerMemberKey: String, success: ((List<ArrangeInventoryBean>) -> Unit)? = null
    ) {
        // The response arrives either as a list or as a map whose first value holds the list; both
        // forms are cast unchecked to ArrangeInventoryBean.
        launch(isShowDialog = true) {
            mRepo.queryActGuideCategorySkuList(catKey = catKey, partnersKey = partnerMemberKey)
                ?.response({}, { arrangeInventoryRespond ->

                    when (arrangeInventoryRespond) {
                        is List<*> -> {
                            val resultData = arrangeInventoryRespond as List<ArrangeInventoryBean>

                            // A nested launch is used because handlerSkuData suspends; success
                            // runs only after its isEmpty flags are set.
                            launch {
                                handlerSkuData(resultData)
                                success?.invoke(resultData)
                            }
                        }
                        else -> {
                            val innerMap = arrangeInventoryRespond as Map<String, Any>
                            // Only the first map value is used, and an empty map makes index 0
                            // throw.
                            val finalList = innerMap.values.toList()[0]
                            val resultData = finalList as List<ArrangeInventoryBean>
                            launch {
                                handlerSkuData(resultData)
                                success?.invoke(resultData)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Skips an empty list; otherwise each item's isEmpty is reset to false and then copied from
     * every getSkuData entry with the same skuCode, the last match winning, so a null cache leaves
     * every item false.
     */
    private suspend fun handlerSkuData(resultData: List<ArrangeInventoryBean>) {
        if (resultData.isEmpty()) return
        val list = ArrangeInventUtils.getSkuData()
        // The nested loops run on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            resultData.forEach {
                it.isEmpty = false
                list?.forEach { skuData ->
                    if (skuData.skuCode == it.skuCode) {
                        it.isEmpty = skuData.isEmpty
                    }
                }
            }
        }
    }

    /**
     * 查询客户活动定额
     */
    fun queryMemberActDisplayQuota(
        memberKey: String, success: ((ActDisplayQuotaBean) -> Unit)? = null
    ) {
        // A null data object is replaced by a default ActDisplayQuotaBean, so success always gets
        // a non-null value.
        launch(isShowDialog = true) {
            mRepo.queryMemberActDisplayQuota(partnersKey = memberKey)?.response {
                success?.invoke(it.data ?: ActDisplayQuotaBean())
            }
        }
    }

}
