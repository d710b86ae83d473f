/*
 * Sends customer-visit requests and returns their results. Each public method builds a
 * string-keyed map from its arguments and sends it through the repository inside launch. A success
 * result either goes to a caller-supplied callback or is pushed into a private UnPeekLiveData,
 * which screens read through a ProtectedUnPeekLiveData getter. State shared across calls is the
 * SPU page number and the month display response behind doActDisplayFlag. inputVisitInfo depends
 * on uploadUrl: it uploads local images through a ReportPriceViewModel before it submits the
 * visit.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.bean.MonthActDisplayResponse
import com.vallator.hotkidclub.ceo.cp.repository.CustomerVisitInventoryRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ActNeedUploadBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer.VisitInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.splitImgUrl
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.TimeUtil
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSpuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The repository passed to the base class is the one every method below reaches as mRepo.
 */
class CustomerVisitInventoryViewModel(
    val app: Application
) : BaseRepositoryViewModel<CustomerVisitInventoryRepository>(app, CustomerVisitInventoryRepository()) {

    companion object {
        const val ALL_TIME = "0"
        const val RESENT_3_MONTH = "1"
    }

    var noNeedPassWord: Boolean = false  //拜访客户是否需要验证店内密码

    var randomValue: String = "" // 防重复提交随机数
    var customerBean: VisitInfo? = null
    var mGeoInfo: GeographicInformation? = null // 拜访定位信息，由拜访页定位后填入

    // 上月和本月均无活动陈列（或未查询到陈列信息）时为 true
    val doActDisplayFlag by lazy {
        // Because of by lazy, this is worked out once, on first read. Example: a null response
        // gives true, and an empty last month with one entry this month gives false. Assigning
        // monthActDisplayResponse after that first read does not change the flag.
        monthActDisplayResponse?.let {
            if (!it.lastMonthActDisplayList.isNullOrEmpty()) {
                false
            } else {
                it.thisMonthActDisplayList.isNullOrEmpty()
            }
        } ?: true
    }

    /**
     * Must be assigned before doActDisplayFlag is first read, or the flag stays true for the life
     * of this ViewModel.
     */
    var monthActDisplayResponse: MonthActDisplayResponse? = null

    var mInputVisitInfoParams: InputVisitInfoBean = InputVisitInfoBean()

    // 库存录入
    val mInvCategoryLiveData: UnPeekLiveData<List<CategoryBean>> by lazy { UnPeekLiveData() }
    /**
     * Each private holder below has a read-only getter further down, so only this ViewModel sets
     * values while screens observe them.
     */
    val mInvInfoLiveData: UnPeekLiveData<List<NewInventoryBean>> by lazy { UnPeekLiveData() }
    val mSkuCountLiveData: UnPeekLiveData<String> by lazy { UnPeekLiveData() }
    val mTSpuInfoLiveData: UnPeekLiveData<Lcee<ObjectSpuInfoBean.RecordBean>> by lazy { UnPeekLiveData() }

    /**
     * Sent as pageNum by querySpuInfo. It is set back to 1 only when that method is asked for the
     * first page.
     */
    var mPageNum = 1

    /**
     * Saves one SKU quantity for the customer and order type. callback runs only when response
     * reports success.
     */
    fun saveSnapshotInfo(
        type: Int,
        customerId: String,
        unit: String,
        sku: String,
        skuName: String,
        boxNum: Int?,
        unitNum: Int?,
        quantity: Int,
        skuImageUrl: String,
        callback: () -> Unit
    ) = launch(false) {
        val map = mutableMapOf<String, Any?>()
        map["orderType"] = type  // 服务中订单=0，在线订单=1
        map["partnerMemberKey"] = customerId
        map["quantity"] = quantity
        map["unit"] = unit
        map["sku"] = sku
        map["skuName"] = skuName
        map["skuPictureUrl"] = skuImageUrl
        // A null count leaves the key out of the map entirely rather than sending it with a null
        // value.
        boxNum?.let { map["boxNum"] = it }  // 箱数量
        unitNum?.let { map["unitNum"] = it }  // 每箱包数
        val bean = mRepo.saveSnapshotInfo(map.toRequestBody())
        response(bean, success = {
            callback.invoke()
        })
    }

    /**
     * Clears the snapshot for one customer and order type. The callback is optional, so passing
     * nothing just fires the request.
     */
    fun clearSnapshotInfo(
        customerId: String,
        type: Int,
        callback: (() -> Unit)? = null
    ) = launch(false) {
        val map = mutableMapOf<String, Any?>()
        map["orderType"] = type  // 服务中订单=0，在线订单=1
        map["partnerMemberKey"] = customerId
        val bean = mRepo.clearSnapshotInfo(map.toRequestBody())
        response(bean, success = {
            callback?.invoke()
        })
    }

    /**
     * Removes one SKU's inventory snapshot for the given check month. Unlike the save calls it
     * passes true to launch.
     */
    fun clearInventorySnapshotInfo(
        checkYearMonth: String,
        sku: String,
        customerId: String,
        type: Int,
        callback: () -> Unit
    ) = launch(true) {
        val map = mutableMapOf<String, Any?>()
        map["orderType"] = type  // 服务中订单=0，在线订单=1
        map["partnerMemberKey"] = customerId
        map["checkYearMonth"] = checkYearMonth
        map["sku"] = sku
        val bean = mRepo.clearInventorySnapshotInfo(map.toRequestBody())
        response(bean, success = {
            callback.invoke()
        })
    }

    /**
     * Same map as saveSnapshotInfo plus checkYearMonth and, when given, a list of image paths.
     */
    fun saveInventorySnapshotInfo(
        type: Int,
        customerId: String,
        unit: String,
        sku: String,
        skuName: String,
        boxNum: Int?,
        unitNum: Int?,
        quantity: Int,
        skuImageUrl: String,
        checkYearMonth: String,
        skuDisplayImageUrls: List<String>? = null,
        callback: () -> Unit
    ) = launch(false) {
        val map = mutableMapOf<String, Any?>()
        map["orderType"] = type  // 服务中订单=0，在线订单=1
        map["partnerMemberKey"] = customerId
        map["quantity"] = quantity
        map["unit"] = unit
        map["sku"] = sku
        map["skuName"] = skuName
        map["checkYearMonth"] = checkYearMonth
        map["skuPictureUrl"] = skuImageUrl
        boxNum?.let { map["boxNum"] = it }  // 箱数量
        unitNum?.let { map["unitNum"] = it }  // 每件包数
        // The list is sent under skuProductImageUrls exactly as passed; no upload happens in this
        // method.
        skuDisplayImageUrls?.let { map["skuProductImageUrls"] = it }  // 未上传的本地图片

        val bean = mRepo.saveInventorySnapshotInfo(map.toRequestBody())
        response(bean, success = {
            callback.invoke()
        })
    }

    // 查询商品分类 树形结构
    val invCategoryLiveDataLiveData: ProtectedUnPeekLiveData<List<CategoryBean>> get() = mInvCategoryLiveData

    /**
     * Publishes the category tree to invCategoryLiveDataLiveData on success.
     */
    fun requestInventoryCategoryList(queryType: String, type: Int, customerId: String) =
        launch(false) {
            val map = mutableMapOf<String, Any?>()
            // An empty queryType leaves the key out. So "" sends no queryType, while "1" asks for
            // common goods.
            if (queryType.isNotEmpty()) map["queryType"] = queryType  //全部商品代码-0,常用商品代码-1,不填默认全部商品
            map["orderType"] = type  // 服务中订单=0，在线订单=1
            map["partnerMemberKey"] = customerId

            val bean = mRepo.requestInventoryCategoryList(map.toRequestBody())
            response(bean, success = {
                mInvCategoryLiveData.value = it.data?.categoryInfo
            })
        }

    // 根据分类 catKey 查询商品
    val invInfoLiveData: ProtectedUnPeekLiveData<List<NewInventoryBean>> get() = mInvInfoLiveData

    fun requestInventoryInfo(
        catKey: String?,          //sku分类编码
        type: Int,                      //默认0   0服务中订单 1在线订单
        customerId: String = "",
        queryType: String               //全部商品代码-0,常用商品代码-1, 不填默认全部商品
    ) {
        // A null or blank catKey returns before any request, so invInfoLiveData keeps its previous
        // value.
        if (catKey.isNullOrBlank()) {
            return
        }
        launch(false) {
            val map = mutableMapOf<String, Any?>()
            map["skuType"] = catKey
            map["orderType"] = type
            map["partnerMemberKey"] = customerId
            map["queryType"] = queryType

            val bean = mRepo.requestInventoryInfo(map.toRequestBody())
            // handlerSkuData finishes before the value is set, so observers always receive the
            // already flattened tree.
            response(bean, success = { list ->
                handlerSkuData(list.data)
                mInvInfoLiveData.value = list.data
            })
        }
    }

    /**
     * Flattens the category tree in place on the IO dispatcher. For each item with child
     * categories, skuList becomes the children followed by its old SKUs, that combined list is
     * processed the same way, and the children list is then emptied. Example: children [A, B] and
     * skus [s1] become skuList [A, B, s1] with no children.
     */
    private suspend fun handlerSkuData(list: List<NewInventoryBean>) {
        if (list.isEmpty()) {
            return
        }
        withContext(Dispatchers.IO) {
            for (item in list) {
                if (!item.skuClassifyChildList.isNullOrEmpty()) {
                    val childList = item.skuClassifyChildList ?: listOf()
                    val skuList = item.skuList ?: listOf()
                    val skuTempList = mutableListOf<NewInventoryBean>().apply {
                        addAll(childList)
                        addAll(skuList)
                    }
                    item.skuList = skuTempList
                    handlerSkuData(skuTempList)
                    // Emptying the children makes a later pass over the same items skip them, so
                    // entries are never added twice.
                    item.skuClassifyChildList = listOf()
                }
            }
        }
    }

    /**
     * The search result goes only to callback, not to a LiveData; nothing is called on error.
     */
    fun skuInvInfoSearch(
        customerId: String? = "",
        type: Int,
        search: String,
        callback: (List<NewInventoryBean>) -> Unit
    ) = launch(false) {
        val map = mutableMapOf<String, Any?>()
        map["skuName"] = search  //搜索词
        map["orderType"] = type  // 服务中订单=0，在线订单=1
        // customerId defaults to "" but may be null, in which case the key is sent with a null
        // value.
        map["partnerMemberKey"] = customerId

        val bean = mRepo.skuInvInfoSearch(map.toRequestBody())
        response(bean,
            success = {
                callback.invoke(it.data.orEmpty())
            })
    }

    // 完成库存录入 整月盘点
    fun saveInventoryCheckInfo(
        partnerMemberKey: String,
        callback: () -> Unit
    ) = launch(true) {

        // Only the customer key is sent; this request has no order type or month. callback fires
        // on success only.
        val map = mutableMapOf<String, Any?>()
        map["partnerMemberKey"] = partnerMemberKey

        val bean = mRepo.saveInventoryCheckInfo(map.toRequestBody())
        response(bean, success = {
            callback.invoke()
        })
    }

    // 查看实时采销的商品库存数据
    fun temporaryInventoryCheckData(
        type: Int,
        customerId: String? = "",
        finishBack: (suspend () -> Unit)? = null,
        callback: () -> Unit
    ) = launch(false, finishBack) {

        val map = mutableMapOf<String, Any?>()
        map["orderType"] = type  // 服务中订单=0，在线订单=1
        map["partnerMemberKey"] = customerId

        val bean = mRepo.temporaryInventoryCheckData(map.toRequestBody())
        // callback runs on both success and error, so the caller always moves on. finishBack is
        // handed to launch separately.
        response(bean,
            success = {
                callback.invoke()
            },
            error = {
                callback.invoke()
            }
        )
    }

    /**
     * Fed by two requests: querySkuInvTotalCount stores the result's totalCount, and
     * inventoryCheckSkipFlag stores its skuNum.
     */
    val skuCountLiveData: ProtectedUnPeekLiveData<String> get() = mSkuCountLiveData

    // 查询商品总条目数
    fun querySkuInvTotalCount(type: Int, customerId: String) =
        launch(false) {
            val map = mutableMapOf<String, Any?>()
            // These count and skip-flag requests key the customer as memberKey, not
            // partnerMemberKey.
            map["memberKey"] = customerId
            map["orderType"] = type
            val bean = mRepo.querySkuInvTotalCount(map.toRequestBody())
            response(bean, success = {
                mSkuCountLiveData.value = it.data?.totalCount
            })
        }

    // 查询是否为跳点 inventorySkipFlag 1 的时候 不用走盘点流程 但是进页面要有个商品录入的步骤
    fun inventoryCheckSkipFlag(customerId: String, type: Int, callback: (Boolean) -> Unit, finishBack: () -> Unit) =
        launch(false, finishBack) {
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = customerId
            map["orderType"] = type
            val bean = mRepo.inventoryCheckSkipFlag(map.toRequestBody())
            // Example: a flag of 1 passes true and a flag of 0 passes false. On error the callback
            // gets true, so a failed query is handled as a skip. skuNum is stored only on success.
            response(bean, success = {
                callback.invoke(it.data.inventorySkipFlag == 1)
                mSkuCountLiveData.value = it.data.skuNum
            }, error = {
                callback.invoke(true)
            })
        }

    // 查询拜访客户当月是否做过活动陈列
    fun queryActDisplayByCustomerId(customerId: String = "", callback: (MonthActDisplayResponse) -> Unit) =
        launch(false) {
            // The response goes only to the callback. This method does not assign
            // monthActDisplayResponse; callers must do that themselves.
            val map = mutableMapOf<String, Any?>()
            map["memberKey"] = customerId
            val bean = mRepo.queryActDisplayByCustomerId(map.toRequestBody())
            response(bean,
                success = {
                    callback.invoke(it.data)
                }
            )
        }

    val spuInfoLiveData: ProtectedUnPeekLiveData<Lcee<ObjectSpuInfoBean.RecordBean>> get() = mTSpuInfoLiveData

    // SPU 搜索
    fun querySpuInfo(
        isFirstPage: Boolean = false,
        spuName: String = "",
        pageSize: Int = 10
    ) {
        // Without isFirstPage, the current mPageNum is sent again as it is.
        if (isFirstPage) {
            mPageNum = 1
        }
        launch(true) {
            val map = mutableMapOf<String, Any?>()
            map["skuName"] = spuName
            map["pageNum"] = mPageNum
            map["pageSize"] = pageSize
            val bean = mRepo.querySpuInfo(map.toRequestBody())
            response(
                bean,
                success = {
                    mTSpuInfoLiveData.value = Lcee.content(it.data)
                }
            )
        }
    }

    fun inputVisitInfo(
        showDialog: Boolean,
        uploadViewModel: ReportPriceViewModel,
        data: InputVisitInfoBean,
        successCallback: () -> Unit
    ) = launch(showDialog) {
        // 拜访类型
        if (data.visitType.isNullOrEmpty()) {
            com.vallator.hotkidclub.ceo.mvvm.showToast("请选择拜访类型")
            return@launch
        }
        // 活动陈列
        val mActDisplayList = mutableListOf<ActNeedUploadBean>()
        // Each activity's image is uploaded one after another. The returned address is split into
        // a list with splitImgUrl for that activity's entry.
        data.mUploadProductImgs.forEach {
            mActDisplayList.add(
                ActNeedUploadBean(
                    actCode = it.key.actCode,
                    actName = it.key.actName,
                    displayNum = it.key.displayNum,
                    actDisplayImgList = uploadUrl(it.value, uploadViewModel).splitImgUrl()
                )
            )
        }
        // 商圈图片
        data.circleImgList = uploadUrl(data.circleImg, uploadViewModel).splitImgUrl()
        // 货架图片
        data.shelfImgList = uploadUrl(data.shelfImg, uploadViewModel).splitImgUrl()
        // 派促宣导
        data.promotionGuideImgList =
            uploadUrl(data.promotionGuideImg, uploadViewModel).splitImgUrl()
        data.actNeedUploadList = mActDisplayList

        // A confidence level of 0 is sent as null; for example 3 stays 3.
        data.confidenceLevel?.let {
            if (it == 0) data.confidenceLevel = null
        }

        // A time whose formatted date falls on 1970-01-01 is treated as unset and sent as null.
        data.estimateMeetOrderTime?.let {
            if (TimeUtil.getYMDAndHMString(it) == "1970年01月01日") {
                data.estimateMeetOrderTime = null
            }
        }

        // data has been changed in place above, so the caller's bean now holds the uploaded image
        // lists.
        val result = mRepo.inputVisitInfo(data.toRequestBody())
        response(result, success = {
            successCallback.invoke()
        })
    }

    /**
     * Hands the inventory count for the customer to callback on success only.
     */
    fun getSkuInventoryQuantity(
        customerId: String,
        callback: (Int) -> Unit
    ) = launch(true) {
        val map = mutableMapOf<String, String>()
        map["partnerMemberKey"] = customerId
        val bean = mRepo.getSkuInventoryQuantity(map)
        response(
            bean,
            success = {
                callback.invoke(it.data)
            }
        )
    }

    /**
     * Runs any suspend block inside launch(true), so code outside a coroutine can call uploadUrl.
     */
    fun handlerUploadUrl(callback: suspend () -> Unit) = launch(true) {
        callback.invoke()
    }

    // 能转成 Uri 的图片先上传，返回上传后的地址；上传无结果时返回原地址
    suspend fun uploadUrl(
        url: String?,
        uploadViewModel: ReportPriceViewModel
    ): String? {
        // Null or empty input gives null.
        if (url.isNullOrEmpty()) return null

        // A string that stringToUri cannot turn into a Uri is returned unchanged, with no upload.
        val imgUri = url.stringToUri() ?: return url

        val uploadList = arrayListOf(imgUri)
        //上传图片
        val uploadedList = uploadViewModel.uploadImg(uploadList)

        // If the upload returns no first element, the original string is kept. So a local path
        // either becomes the uploaded address or stays as it was.
        return uploadedList.safeGet(0) ?: url
    }

    /**
     * Sends the logged-in user's member key from LocalUserInfoManager, not a customer key.
     */
    fun queryCompetitiveInfo(callback: (List<String>) -> Unit) = launch(true) {
        val map = mutableMapOf<String, String>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val bean = mRepo.getCompetitiveInfo(map)
        response(
            bean,
            success = {
                callback.invoke(it.data.orEmpty())
            }
        )
    }
}
