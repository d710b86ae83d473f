/*
 * Backs the small-B display-arrangement screens: it builds request bodies, calls
 * SmallBArrangeRepository inside launch coroutines, and publishes each result as Lcee states on
 * its own UnPeekLiveData. A mutable holder, internal so the request and handler pieces of this
 * package can post to it, is paired with a read-only ProtectedUnPeekLiveData getter. The submit path has a required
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

import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.queryMemberActDisplayQuota as queryMemberActDisplayQuotaOf
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.queryPartnerMemberSkuLineList as queryPartnerMemberSkuLineListOf
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.requestArrangeCategoryInfo as requestArrangeCategoryInfoOf
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.requestNotArrangeSkuListInfo as requestNotArrangeSkuListInfoOf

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
    internal val mArrangeActivityListLiveData by lazy {
        UnPeekLiveData<Lcee<ArrangeActivityListResponse>>()
    }
    val arrangeActivityListLiveData: ProtectedUnPeekLiveData<Lcee<ArrangeActivityListResponse>>
        get() = mArrangeActivityListLiveData

    /**
     * Page index sent as currentPage; this file only resets it, when isFirstPage is true.
     */
    internal var mPageNum = 1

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
                SmallBArrangeViewModelQueryActivityListSuccess(pageSize, this@SmallBArrangeViewModel).invoke(it)
            })
        }
    }

    internal val mArrangeActivityDetailLiveData by lazy {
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
                OkhttpUtils.objToRequestBody(mapOf("status" to "", "actId" to actId))!!
            ).response({
                // The failure state carries an empty message, so observers cannot show a server
                // reason here.
                mArrangeActivityDetailLiveData.value = Lcee.error(Throwable(""))
            }, {
                SmallBArrangeViewModelQueryActivityDetailInfoSuccess(this@SmallBArrangeViewModel).invoke(it)
            })
        }
    }

    internal val mUploadArrangeLiveData by lazy {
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

        // coroutineScope keeps the upload inside this launched coroutine.
        launch {
            coroutineScope {
                // The door-head photo is uploaded first and the bean sent after it; see
                // uploadArrangeActivityRequest.
                uploadArrangeActivityRequest(uploadViewModel)
            }
        }
    }

    private val mArrangeInfoLiveData by lazy {
        UnPeekLiveData<Lcee<Boolean>>()
    }
    val arrangeInfoLiveData: ProtectedUnPeekLiveData<Lcee<Boolean>>
        get() = mArrangeInfoLiveData

    internal val mArrangeCategoryLiveData by lazy {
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
        // The body is built by the category piece, and this query posts to the same
        // category holder as requestNotArrangeCategoryInfo.
        launch {
            // The category piece builds the body (memberKey falls back to the user's own key),
            // marks the categories in checkActDetailId as chosen and posts them.
            requestArrangeCategoryInfoOf(
                actId = actId,
                displayCustomerId = displayCustomerId,
                displayType = displayType,
                partnersMemberKey = partnersMemberKey,
                productGroupId = productGroupId,
                checkActDetailId = checkActDetailId
            )
        }
    }

    /**
     * 申请陈列，查询品类
     */
    fun requestNotArrangeCategoryInfo(
        partnersMemberKey: String, productGroupId: String, actId: String
    ) {
        // Apply-mode query with only the activity, member and product group; its result goes to
        // the shared category holder without marking any preselection.
        launch {
            NotArrangeCategoryInfoRequest(actId, partnersMemberKey, productGroupId, this@SmallBArrangeViewModel).invoke()
        }
    }

    internal val mArrangeSkuListLiveData by lazy {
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
            ArrangeSkuListInfoRequest(
                actDetailId, partnersMemberKey, productGroupId, this@SmallBArrangeViewModel, actChoiceFlag, checkSkuId
            ).invoke()
        }
    }

    /**
     * 申请陈列，查询sku
     */
    fun requestNotArrangeSkuListInfo(
        partnersMemberKey: String, productGroupId: String, actDetailId: String, actId: String,
        checkSkuId: ArrayList<String>
    ) {
        // Apply-mode SKU query, every SKU enabled and the ids in checkSkuId selected; it posts to the same SKU holder as
        // requestArrangeSkuListInfo.
        launch {
            requestNotArrangeSkuListInfoOf(
                actId = actId,
                actDetailId = actDetailId,
                partnersMemberKey = partnersMemberKey,
                productGroupId = productGroupId,
                checkSkuId = checkSkuId
            )
        }
    }

    internal val mArrangeDetailLiveData by lazy {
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
        // popup result belongs to; a failure posts an error with the server message.
        launch {
            requestActDetailInfo(actDetailId, standardType, displayCustomerId, partnersMemberKey, position)
        }
    }

    internal val mIsAbnormalLiveData by lazy {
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
            SmallBArrangeViewModelIsAbnormalRequest(partnersMemberKey, this@SmallBArrangeViewModel, actId).invoke()
        }
    }

    internal val mIDisplayTypeLiveData by lazy {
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
                SmallBArrangeViewModelDisplayTypeListSuccess(this@SmallBArrangeViewModel).invoke(it)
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
                applyConfigure(it)
            })
        }
    }

    /**
     * Serves as both guard and notice: it shows a toast and returns false whenever distanceValue
     * is 0 or negative.
     */
    internal fun showDistanceInfo(): Boolean {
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
        // showDialog shows a loading dialog; a null data list reaches success as an empty list.
        launch(showDialog = true) {
            queryPartnerMemberSkuLineListOf(partnerMemberKey, success)
        }
    }

    /**
     * 查询寄售商品列表
     */
    fun queryActGuideCategorySkuList(
        catKey: String, partnerMemberKey: String, success: ((List<ArrangeInventoryBean>) -> Unit)? = null
    ) {
        // The SKUs get their isEmpty flags from handlerSkuData before success receives them; a
        // failure only shows the server message.
        launch(showDialog = true) {
            requestGuideCategorySkuList(catKey, partnerMemberKey, success)
        }
    }

    /**
     * Skips an empty list; otherwise each item's isEmpty is reset to false and then copied from
     * every getSkuData entry with the same sku, the last match winning, so a null cache leaves
     * every item false.
     */
    internal suspend fun handlerSkuData(resultData: List<ArrangeInventoryBean>) {
        if (resultData.isEmpty()) return
        val list = ArrangeInventUtils.getSkuData()
        // The nested loops run on Dispatchers.IO.
        withContext(Dispatchers.IO) {
            resultData.forEach {
                it.isEmpty = false
                list?.forEach { skuData ->
                    if (skuData.sku == it.sku) {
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
        launch(showDialog = true) {
            queryMemberActDisplayQuotaOf(memberKey) {
                success?.invoke(it ?: ActDisplayQuotaBean())
            }
        }
    }

}
