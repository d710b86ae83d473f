/*
 * Holds the customer (store) form that callers fill in across screens, and makes the network calls
 * that load, check, draft and save it. A single CustomerInfoBean, mSaveCustomerInfo, collects the
 * input. On save, local image paths are first uploaded through a ReportPriceViewModel and replaced
 * with the returned values. The bean is then serialized into one request body. Most public methods
 * only start a coroutine with launch, whose first argument says whether a loading dialog is shown,
 * and pass the scope and callbacks to a matching task function, so results arrive only through
 * callbacks. Call setUpdateIntention before saveCustomerInfo, because the flag it sets decides
 * which save path runs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.cp.adapter.DictBeans
import com.vallator.hotkidclub.ceo.cp.bean.CustomerPartners
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CustomerVisitShowBean
import com.vallator.hotkidclub.ceo.cp.bean.RangAddressBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.CompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallBCustomerRepository
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerRepeatInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerResponse
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * Each view model builds its own SmallBCustomerRepository, which the methods below reach as mRepo.
 */
class SmallBCustomerViewModel(val app: Application) : BaseRepositoryViewModel<SmallBCustomerRepository>(app, SmallBCustomerRepository()) {
    val mDictBean: MutableList<DictBeans> = mutableListOf()
    //记录门店信息
    val mSaveCustomerInfo = CustomerInfoBean(
        creatorMemberKey = if (BaseInfoManager.getLoginType() == 2) {
            // With loginType 2 the key is the business info's superior member key, or an empty
            // string if there is none, so this branch is never null. Otherwise the logged-in
            // user's key is used, and the !! after the whole if throws at construction if that key
            // is null.
            LocalBusinessInfoManager.getBusinessInfo()?.superiorMemberKey ?: ""
        } else {
            LocalUserInfoManager.getMemberKey()
        }!!
    )
    val mCustomerPartners: MutableList<CustomerPartners> = mutableListOf()
    var mIsSpurtMode = false
    //编辑类型
    var mOpenType: Int = -1
    //更新意向状态
    var isUpdateIntentionState = false

    //产品信息
    val mProductInfo: MutableList<ProductGroupVo> = mutableListOf()

    //管理者或者BD
    val administratorsOrBDJob by lazy {
        // Evaluated once, on first access, and then cached for the life of the view model, so a
        // later change of job is not seen here.
        LocalUserInfoManager.isManagerJob() || LocalUserInfoManager.isDBJob()
    }
    var mDraftsViewFlag = false
    var mOldNumberCode = ""

    val mVisitList: MutableList<CustomerVisitBean> = mutableListOf()
    val mVisitShowList: MutableList<CustomerVisitShowBean> = mutableListOf()

    /**
     * Only the exact string "4" turns intention-update mode on. For example, "4" sets the state to
     * true, while "3" or "" sets it to false. In every case the raw value is copied into
     * isUpdateFlag, so it travels with the saved body.
     */
    fun setUpdateIntention(isUpdateIntention: String) {
        isUpdateIntentionState = "4" == isUpdateIntention
        mSaveCustomerInfo.isUpdateFlag = isUpdateIntention
    }

    /**
     * 获取客户信息
     */
    fun requestCustomerInfo(id: String, failCallback: () -> Unit, successCallback: (c: CustomerInfoBean) -> Unit) {
        // An empty id fails at once on the caller's thread, with no dialog and no request.
        if (TextUtils.isEmpty(id)) {
            failCallback()
            return
        }
        launch(true) {
            requestCustomerInfoTask(id, failCallback, successCallback)
        }
    }

    /**
     * There are two paths. In intention-update mode, proof images and the liquor license are
     * uploaded, and mOpenType picks the endpoint. Otherwise only the license is uploaded and the
     * request always goes to saveCustomerInfo. The callback fires only when the response carries
     * non-null data, and its first argument is always true.
     */
    fun saveCustomerInfo(
        uploadViewModel: ReportPriceViewModel,
        callback: (isNotFast: Boolean, m: CustomerResponse) -> Unit
    ) {
        launch(true) {
            // For loginType 2 this overwrites any earlier businessId, and sets it to null when no
            // business info is stored.
            if (BaseInfoManager.getLoginType() == 2) {
                mSaveCustomerInfo.businessId =
                    LocalBusinessInfoManager.getBusinessInfo()?.businessId
            }
            if (isUpdateIntentionState) {
                val coroutineScope = uploadImgCoroutineScope(mSaveCustomerInfo.updateReasonImgs, uploadViewModel)
                // The result must have one entry per input path. For example, 3 local paths with 2
                // results ends with a toast and no request, and the bean's image list is left
                // unchanged.
                if (coroutineScope.size != mSaveCustomerInfo.updateReasonImgs.size) {
                    "上传举证图片异常".showToast()
                    return@launch
                }
                // The list is cleared before the add so that it ends up the same size, holding the
                // returned values in place of the local paths.
                mSaveCustomerInfo.updateReasonImgs.clear()
                mSaveCustomerInfo.updateReasonImgs.addAll(coroutineScope)
                //处理酒类许可证图片
                val liquorLicense = mSaveCustomerInfo.liquorLicense
                // Only a non-empty value that does not start with "http" is treated as a local
                // file and uploaded. A URL kept from an earlier save passes through, so saving
                // again does not upload it again. The first returned value replaces the path.
                if (!liquorLicense.isNullOrEmpty() && !liquorLicense.startsWith("http")) {
                    val file = File(liquorLicense)
                    val list = arrayListOf(Uri.fromFile(file))
                    mSaveCustomerInfo.liquorLicense = uploadViewModel.uploadImg(list).get(0)
                }
                // The body is built only after every upload, so it carries the returned values
                // rather than device paths.
                val body = OkhttpUtils.objToRequestBody(mSaveCustomerInfo)
                //保存客户信息
                if (mOpenType != 0) {
                    response(mRepo.saveCustomerInfo(body)) {
                        val info = it?.data
                        if (info != null) {
                            callback(true, info)
                        }
                    }
                } else {
                    response(mRepo.updatePotentialCustomerInfo(body)) {
                        val info = it?.data
                        if (info != null) {
                            callback(true, info)
                        }
                    }
                }
                // Without this return, the normal path below would run as well and send a second
                // save request.
                return@launch
            }
            //处理酒类许可证图片
            val liquorLicense = mSaveCustomerInfo.liquorLicense
            if (!liquorLicense.isNullOrEmpty() && !liquorLicense.startsWith("http")) {
                val file = File(liquorLicense)
                val list = arrayListOf(Uri.fromFile(file))
                mSaveCustomerInfo.liquorLicense = uploadViewModel.uploadImg(list).get(0)
            }
            val body = OkhttpUtils.objToRequestBody(mSaveCustomerInfo)
            //保存客户信息
            response(mRepo.saveCustomerInfo(body)) {
                val info = it?.data
                if (info != null) {
                    callback(true, info)
                }
            }
        }
    }


    /**
     * 保存草稿客户信息
     */
    fun saveDraftCustomerInfo(
        uploadViewModel: ReportPriceViewModel,
        callback: (isNotFast: Boolean, message: String) -> Unit
    ) {
        launch(true) {
            if (BaseInfoManager.getLoginType() == 2) {
                mSaveCustomerInfo.businessId =
                    LocalBusinessInfoManager.getBusinessInfo()?.businessId
            }
            // If checkDraParam returns anything other than PARAM_STATUS, that value goes to the
            // callback as the message with false. Nothing is uploaded or sent in that case.
            val draParam = mSaveCustomerInfo.checkDraParam()
            if (mSaveCustomerInfo.PARAM_STATUS != draParam) {
                callback(false, draParam)
                return@launch
            }
            val liquorLicense = mSaveCustomerInfo.liquorLicense
            if (!liquorLicense.isNullOrEmpty() && !liquorLicense.startsWith("http")) {
                val file = File(liquorLicense)
                val list = arrayListOf(Uri.fromFile(file))
                mSaveCustomerInfo.liquorLicense = uploadViewModel.uploadImg(list).get(0)
            }

            val objToRequestBody = OkhttpUtils.objToRequestBody(mSaveCustomerInfo)

            response(mRepo.saveDraftCustomerInfo(objToRequestBody)) {
                // A null response gives an empty draftsId. The previous id moves to oldDraftsId
                // before it is overwritten. For example, draftsId "A" and a response of "B" leave
                // oldDraftsId "A" and draftsId "B".
                val draftsId = it.data ?: ""
                mSaveCustomerInfo.oldDraftsId = mSaveCustomerInfo.draftsId
                mSaveCustomerInfo.draftsId = draftsId
                // Success always reports an empty message.
                callback(true, "")
            }
        }
    }

    /**
     * 根据手机号获取重复信息
     * @param mobilePhone
     */
    fun requestCustomerMobile(
        mobilePhone: String,
        customerId: String? = "",
        productGroupId: String,
        branch: String,
        callback: (isNotFast: String, response: CustomerRepeatInfoResponse?) -> Unit
    ) {
        // customerId defaults to "", and it is passed after branch even though it is declared
        // second.
        launch(true) {
            requestCustomerMobileTask(mobilePhone, productGroupId, branch, customerId, callback)
        }
    }

    /**
     * 校验营业执照号与企业名称: the callback gets the check result, or null when the answer carries
     * no data.
     */
    fun queryCompanyInfo(businessLicenseId: String, businessLicenseName: String, callback: (CompanyInfoBean?) -> Unit) {
        launch(true) {
            val body = mutableMapOf<String, Any>(
                "businessLicenseId" to businessLicenseId,
                "businessLicenseName" to businessLicenseName
            ).toRequestBody()
            mRepo.queryCompanyInfo(body).response {
                callback(it.data)
            }
        }
    }

    /**
     * 根据营业执照查询重复信息
     * @param businessLicenseId
     */
    fun checkCustomerLicense(
        businessLicenseId: String,
        callback: (isShunt: Boolean, m: String?) -> Unit
    ) {
        launch(true) {
            CheckCustomerLicenseTask(businessLicenseId, this, callback)()
        }
    }

    fun checkCustomerLicense(
        businessLicenseId: String,
        customerId: String? = "",
        productGroupId: String = "",
        branch: String = "",
        callback: (m: String?, repeatInfo: CustomerRepeatInfoResponse?) -> Unit
    ) {
        launch(true) {
            checkCustomerLicense(businessLicenseId, productGroupId, branch, customerId, mRepo, callback)
        }
    }

    /**
     * 删除仓库
     * @param id
     */
    fun delCustomerWarehouse(id: Int, callback: (m: Boolean) -> Unit) {
        launch(true) {
            DelCustomerWarehouseTask(id, this, callback)()
        }
    }

    /**
     * 获取短信验证码
     * @param mobileNumber
     */
    fun getSmsCode(
        mobileNumber: String,
        callback: (isNotFast: Boolean, code: String) -> Unit
    ) {
        launch(true) {
            getSmsCodeTask(mobileNumber, callback)
        }
    }

    /**
     * 行政区划
     */
    fun queryAreaInfo(
        level: String,
        parentCode: String,
        position: Int,
        isLimitProvince: Boolean,
        source: Int = 0,
        partnerMemberKey: String = "",
        callback: (list: List<AreaBean>?, position: Int) -> Unit
    ) {
        launch(true) {
            queryAreaInfoTask(level, partnerMemberKey, isLimitProvince, parentCode, source,this,
                callback, position)
        }
    }

    /**
     * 客户信息配送覆盖
     */
    fun queryAllDistrict(callback: (list: MutableList<CustomerSaleScopeBean>) -> Unit) {
        launch(true) {
            // Only the logged-in user's member key is sent here, not the superior key that
            // mSaveCustomerInfo may hold for loginType 2. The callback is skipped when the result
            // is null.
            response(mRepo.queryAllDistrict(mutableMapOf<String, String>().apply {
                put("partnerMemberKey", LocalUserInfoManager.getMemberKey())
            })) {
                it.data?.toMutableList()?.let(callback)
            }
        }
    }


    fun queryAllByDistrict(
        district: String, customerId: String, checkArrayId: ArrayList<String>?,
        callback: (list: MutableList<CustomerSaleScopeStreetBean>) -> Unit
    ) {
        launch(true) {
            queryAllByDistrictTask(district, customerId,this, callback, checkArrayId)
        }
    }

    fun filterCheckData(data: MutableList<CustomerSaleScopeStreetBean>, callback: () -> Unit) {
        // Runs without the loading dialog, unlike filterCheckAllData below.
        launch(false) {
            filterCheckDataTask(data,  callback)
        }
    }

    fun filterCheckAllData(
        data: List<CustomerSaleScopeStreetBean?>, isCheckAll: Boolean, callback: () -> Unit
    ) {
        launch(true) {
            filterCheckAllDataTask(data, isCheckAll,callback)
        }
    }

    fun filterAllMarketDataConvertArrayId(data: MutableList<SmallMarketBean>, callback: (ArrayList<String>) -> Unit) {
        launch(false) {
            FilterAllMarketDataConvertArrayIdLauncher(data, callback)()
        }
    }

    fun filterAllDataConvertArrayId(data: MutableList<CustomerSaleScopeBean>, callback: (ArrayList<String>) -> Unit) {
        launch(false) {
            FilterAllDataConvertArrayIdTask(data, callback)()
        }
    }

    fun getSmallMarketInfo(
        customerId: String, addressCode: String, checkArrayId: ArrayList<String>?,
        partnerMemberKey: String = "", callback: (list: MutableList<SmallMarketBean>) -> Unit
    ) {
        launch(true) {
            getSmallMarketInfoTask(addressCode, customerId, partnerMemberKey, checkArrayId) { callback(it.toMutableList()) }
        }
    }

    fun queryAddressByCode(
        checkArrayId: MutableList<String>, callback: (list: MutableList<RangAddressBean>) -> Unit
    ) {
        launch(true) {
            queryAddressByCodeTask(checkArrayId) { callback(it.toMutableList()) }
        }
    }

    fun queryCustomerVisitList(
        showDialog: Boolean,
        currentPage: Int,
        month: String,
        customerId: String?,
        finish: () -> Unit,
        success: ((list: MutableList<CustomerVisitShowBean>, pageCount: Int) -> Unit)? = null
    ) {
        // The same map is first filled and then used as the receiver, so toRequestBody()
        // serializes it, and this@SmallBCustomerViewModel is needed because this is the map inside
        // apply. The page size is fixed at 10, and a null customerId is sent as "".
        mutableMapOf<String, Any>().apply {
            put("currentPage", currentPage)
            put("customerId", customerId ?: "")
            put("month", month)
            put("pageSize", 10)
            put("partnerMemberKey", LocalUserInfoManager.getMemberKey())
        }.apply {
            // finish is handed to launch together with showDialog. Errors only show their message
            // as a toast, and successful pages go through queryCustomerVisitListResponse with the
            // requested page number.
            launch(showDialog, finish) {
                response(mRepo.queryCustomerVisitList(toRequestBody()), {
                    it.message?.showToast()
                }, { handleCustomerVisitListResponse(it, currentPage, this@SmallBCustomerViewModel, success) })
            }
        }
    }


    fun queryCustomerVisitListByDate(
        showDialog: Boolean,
        currentPage: Int,
        visitDate: String,
        finish: () -> Unit,
        success: ((list: MutableList<CustomerVisitShowBean>, pageCount: Int) -> Unit)? = null
    ) {
        // Same paging as queryCustomerVisitList, but filtered by visitDate instead of customerId
        // and month.
        mutableMapOf<String, Any>().apply {
            put("currentPage", currentPage)
            put("pageSize", 10)
            put("visitDate", visitDate)
            put("partnerMemberKey", LocalUserInfoManager.getMemberKey())
        }.apply {
            launch(showDialog, finish) {
                response(mRepo.queryCustomerVisitListByDate(toRequestBody()), {
                    it.message?.showToast()
                }, { handleCustomerVisitListByDateResponse(it, currentPage, this@SmallBCustomerViewModel, success) })
            }
        }
    }

    fun querySalesroomTypeInfo(
        level: String,
        parentName: String,
        position: Int, callback: (list: List<StructureBean>, position: Int) -> Unit
    ) {
        // This runs synchronously, with no coroutine or request. Level "1" returns the whole
        // channel-type list. Any other level looks up the list stored under parentName.
        if ("1" == level) {
            TypeMap.mChannelType.forEach {
                // The shared TypeMap objects are changed in place, so anything else holding them
                // sees the latest parentName and levels.
                it.parentName = parentName
                it.currentLevel = level
                it.parentLevel = CityLevelUtil.filterParentLevel(level)
                it.nextLevel = CityLevelUtil.filterNextLevel(level)
            }
            callback(TypeMap.mChannelType, position)
            return
        }
        // An unknown parentName gives an empty list, and the callback still fires with the given
        // position.
        val mutableList = TypeMap.mSalesRoomMap[parentName] ?: mutableListOf()
        mutableList.forEach {
            it.parentName = parentName
            it.currentLevel = level
            it.parentLevel = CityLevelUtil.filterParentLevel(level)
            it.nextLevel = CityLevelUtil.filterNextLevel(level)
        }
        callback(mutableList, position)
    }


    fun queryCustomerVisitInfo(
        visitId: String, success: ((a: CustomerVisitInfoBean) -> Unit)? = null
    ) {
        launch(true) {
            queryCustomerVisitInfoTask(visitId) { success?.invoke(it) }
        }
    }

    /**
     * The arguments reach the task in a different order from the declaration, and they are matched
     * by position. Any change to either parameter list must be mirrored in the call.
     */
    fun getMemberOrganization(
        areaName: String,
        regionName: String,
        provinceName: String,
        companyName: String,
        productGroupId: String,
        ex: String = "",
        level: String,
        parentName: String,
        position: Int,
        callback: (list: List<PartnerStructureBean>?, position: Int) -> Unit
    ) {
        launch(true) {
            getMemberOrganizationTask(productGroupId, level,  parentName, ex, areaName, regionName,  provinceName,  companyName, callback, position)
        }
    }


    fun queryNeedReviewByGroupIdAndOrg(
        productGroupId: String,
        area: String,
        region: String,
        province: String,
        company: String,
        branch: String,
        success: ((m: Boolean) -> Unit)? = null
    ) {
        // The success callback is optional, so a caller can run the check without a result
        // handler.
        launch(true) {
            queryNeedReviewByGroupIdAndOrgTask(productGroupId, area, region, province, company, branch) { success?.invoke(it) }
        }
    }


    fun repeatCustomerAddProductGroup(customerId: String, callback: (m: Boolean) -> Unit) {
        launch(true) {
            repeatCustomerAddProductGroupTask(customerId, callback)
        }
    }


    /**
     * The task is started inside coroutineScope and its result is awaited, so saveCustomerInfo
     * suspends until the upload list is ready before comparing its size.
     */
    private suspend fun uploadImgCoroutineScope(
        contractPicture: ArrayList<String>,
        uploadViewModel: ReportPriceViewModel
    ): ArrayList<String> = coroutineScope { uploadContractPicturesAsync(contractPicture, uploadViewModel) }.await()

    fun queryStr(key: String, callback: (list: List<String>) -> Unit) {
        // With an empty key, the return inside ifEmpty leaves queryStr itself, so no request is
        // made. Other keys run without a loading dialog.
        key.ifEmpty { return }
        launch(false) {
            queryStrTask(key, callback)
        }
    }


}
