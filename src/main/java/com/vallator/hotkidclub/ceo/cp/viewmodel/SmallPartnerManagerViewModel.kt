/*
 * Backs the partner account screens: region and organization lookups, account and update
 * application lists, review and revoke actions, account opening and update submission, statement
 * lists and batch statement downloads. Each public method wraps a matching Block or Response
 * helper in launch, optionally behind a loading dialog, and returns results through callbacks
 * instead of LiveData, except shareData. The screen fills the shared mApplyAccountBean first, then
 * calls applyMemberAccount or updateMemberInfoApply, which upload local photos, swap in the
 * returned URLs and post the bean. mFullOrganizationalInfo acts as an in-memory cache for the full
 * organization tree.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.cp.bean.PartnerAccountApplyBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdateExamineBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallPartnerManagerRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.PartnerStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerOpenAccountInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.util.ProtectedUnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryRegionByMemberKeyRequest as queryRegionByMemberKeyBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryUpdateApplyDetail as queryUpdateApplyDetailBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.reviewMemberAccountApply as reviewMemberAccountApplyBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryReviewUpdateApplyDetail as queryReviewUpdateApplyDetailBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.reviewUpdateApply as reviewUpdateApplyBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.getMemberOrganizationLambda as getMemberOrganizationBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryMemberStructure as queryMemberStructureBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.filterAllMarketDataConvertArrayIdLambda as filterAllMarketDataConvertArrayIdBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.checkMemberAccountApply as checkMemberAccountApplyBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.checkMemberBusinessLicense as checkMemberBusinessLicenseBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.handleApplyMemberAccountResponse as applyMemberAccountResponse
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryMemberUpdateApprovedList as queryMemberUpdateApprovedListBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.urgeReviewMemberAccountCheck as urgeReviewMemberAccountCheckBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.queryStatementPartnerMemberListRequest as queryStatementPartnerMemberListBlock
import com.vallator.hotkidclub.ceo.cp.viewmodel.batchDownloadOrderStatement as batchDownloadOrderStatementBlock

/**
 * A new SmallPartnerManagerRepository is handed to the base class; the requests posted directly in
 * this class go through mRepo.
 */
class SmallPartnerManagerViewModel(app: Application) :
    BaseRepositoryViewModel<SmallPartnerManagerRepository>(
        app,
        SmallPartnerManagerRepository()
    ) {

    var mIsTrackTag = false
    /**
     * 是否需要填写法人信息
     */
    var mIsLegalRequired = false
    /**
     * 完整组织架构信息缓存
     */
    var mFullOrganizationalInfo: MutableList<BillOrganizationInfo>? = null
    /**
     * 法人照片是否必填的配置键
     */
    val PARTNER_CORPORATE_PHOTO_REQUIRED_KEY = "intendedPartnerCorporatePhotoRequiredFlag"
    /**
     * 地址管控白名单的配置键
     */
    val PARTNER_BRANCH_KEY = "addressesControlWhiteList"
    val BRANCH_TAG = arrayListOf("")
    /**
     * 记录更新前的编码
     */
    var mOldNumberCode = ""

    /**
     * 基础数据
     */
    var mPartnerDetailBean: PartnerInfoBean? = null

    /**
     *  更新
     */
    var mUpdatePartnerDetailBean: UpdatePartnerInfoBean? = null

    var mMapCountyRangType: HashMap<String, ArrayList<StructureBean>>? = null

    /**
     * 公开方法
     */
    fun queryRegionByMemberKey(
        showDialog: Boolean = false,
        level: String,
        productGroupId: String?,
        parentName: String?,
        position: Int,
        callback: ((MutableList<PartnerRegionBean>, List<StructureBean>, Int) -> Unit)? = null
    ) {
        // position is passed after the callback because that is the order
        // queryRegionByMemberKeyBlock takes.
        launch(showDialog = showDialog, block = {
            queryRegionByMemberKeyBlock(
                level,
                productGroupId,
                parentName,
                callback,
                position
            )

        })
    }

    fun queryMemberAccountList(
        showDialog: Boolean,
        tab: Int?,
        pageNum: Int,
        productGroupId: String?,
        regionName: String?,
        areaName: String?,
        provinceName: String?,
        companyName: String?,
        branchName: String?,
        reviewStatus: String?,
        infoState: String?,
        sealFlag: String?,
        memberRoleType: String?,
        orderTimeFlag: String?,
        orderCountFlag: String?,
        orderAmountFlag: String?,
        search: String?,
        finish: () -> Unit,
        success: ((MutableList<PartnerManagerBean>?, Int) -> Unit)? = null
    ) {
        // The filters are forwarded in the same order they are declared. finish is wired only to
        // the error path, so on success the caller must end its refresh or paging state inside
        // success.
        launch(
            showDialog = showDialog,
            block = {
                QueryMemberAccountListCoroutine(
                    pageNum,
                    tab,
                    productGroupId,
                    regionName,
                    areaName,
                    provinceName,
                    companyName,
                    branchName,
                    reviewStatus,
                    infoState,
                    sealFlag,
                    memberRoleType,
                    orderTimeFlag,
                    orderCountFlag,
                    orderAmountFlag,
                    search,
                    this@SmallPartnerManagerViewModel,
                    success
                )()
            },
            error = finish)

    }

    fun updateApplyReviewList(
        showDialog: Boolean,
        pageNum: Int,
        finish: () -> Unit,
        success: ((MutableList<UpdatePartnerBean>, Int) -> Unit)? = null
    ) {
        // The first positional argument of launch is showDialog; failures call finish, as in
        // queryMemberAccountList.
        launch(showDialog, block = {
            SmallPartnerManagerViewModelUpdateApplyReviewList(pageNum, this@SmallPartnerManagerViewModel) { list, pages -> success?.invoke(list?.toMutableList() ?: mutableListOf(), pages) }()

        }, error = finish)
    }

    fun queryMemberAccountDetail(
        memberApplyId: String,
        finish: (() -> Unit)? = null,
        success: ((PartnerInfoBean) -> Unit)? = null,
    ) {
        // The dialog is always shown here, and finish runs only when the request fails, never
        // after success.
        launch(
            showDialog = true,
            block = {
                QueryMemberAccountDetailCoroutine(memberApplyId, this@SmallPartnerManagerViewModel, success)()

            },
            error = {
                finish?.invoke()
            })

    }

    fun queryUpdateApplyDetail(
        memberUpdateFlowId: String,
        success: ((UpdatePartnerInfoBean) -> Unit)? = null
    ) {
        // There is no error callback, so a caller waiting on success gets no signal when the
        // request fails.
        launch(
            showDialog = true,
            block = {
                queryUpdateApplyDetailBlock(memberUpdateFlowId, success)

            })
    }

    fun reviewMemberAccountApply(
        memberApplyId: String,
        rejectReason: String,
        reviewStatus: Int,
        success: (() -> Unit)? = null
    ) {
        // reviewStatus is sent as given; this method does not check which values mean approve or
        // reject.
        launch(
            showDialog = true,
            block = {
                reviewMemberAccountApplyBlock(memberApplyId, rejectReason, reviewStatus, success)

            })
    }

    fun deleteMemberAccountApply(
        memberApplyId: String,
        success: (() -> Unit)? = null
    ) {
        launch(
            showDialog = true,
            block = {
                DeleteMemberAccountApplyRequest(memberApplyId, this@SmallPartnerManagerViewModel, success)()

            })
    }

    fun revokeUpdateApply(
        memberUpdateFlowId: String,
        success: (() -> Unit)? = null
    ) {
        launch(
            showDialog = true,
            block = {
                SmallPartnerManagerViewModelRevokeUpdateApply(memberUpdateFlowId, this@SmallPartnerManagerViewModel, success)()

            })
    }

    fun queryReviewUpdateApplyDetail(
        memberUpdateFlowId: String,
        success: ((UpdateExamineBean) -> Unit)? = null
    ) {
        launch(
            showDialog = true,
            block = {
                queryReviewUpdateApplyDetailBlock(memberUpdateFlowId, success)

            })
    }

    fun reviewUpdateApply(
        memberUpdateFlowId: String,
        rejectReason: String,
        reviewStatus: Int,
        success: (() -> Unit)? = null
    ) {
        launch(
            showDialog = true,
            block = {
                reviewUpdateApplyBlock(memberUpdateFlowId, rejectReason, reviewStatus, success)

            })
    }


    fun getMemberOrganization(
        areaName: String,
        regionName: String,
        provinceName: String,
        companyName: String,
        productGroupCode: String = "",
        level: String,
        parentName: String,
        position: Int,
        callback: (MutableList<PartnerStructureBean>, Int) -> Unit
    ) {
        // The block takes its arguments in a different order from this method: product group,
        // level and parent name first, then the four names, then the callback before position.
        // Most of them are Strings, so a wrong order still compiles and silently sends the wrong
        // filter.
        launch(
            showDialog = true, block = {
                getMemberOrganizationBlock(productGroupCode, level, parentName, areaName, regionName, provinceName, companyName, callback, position)
            })
    }

    fun queryMemberStructure(
        level: String,
        productGroupId: String,
        parentName: String,
        position: Int,
        showDialog: Boolean = false,
        error: (() -> Unit)? = null,
        callback: (List<MemberStructureBean>, Int) -> Unit
    ) {
        // error is handed to the block itself rather than to the error parameter of launch, unlike
        // the list queries above.
        launch(
            showDialog = showDialog,
            block = {
                queryMemberStructureBlock(level, productGroupId, parentName, error, callback, position)
            })
    }

    fun getSmallMarketInfo(
        branch: String,
        checkArrayId: ArrayList<String>?,
        callback: (List<SmallMarketBean>) -> Unit
    ) {
        launch(showDialog = true, block = {
            SmallMarketInfoRequest(branch, this@SmallPartnerManagerViewModel, checkArrayId, callback)()
        })
    }

    fun filterAllMarketDataConvertArrayId(
        data: MutableList<SmallMarketBean>,
        callback: (ArrayList<String>) -> Unit
    ) {
        // No dialog is shown, because this only converts local data into an id list.
        launch(showDialog = false, block = {
            filterAllMarketDataConvertArrayIdBlock(data, callback)
        })
    }

    fun checkMemberAccountApply(
        memberAccountType: Int,
        potentialChangeFlag: Int,
        potentialMemberKey: String,
        productGroupId: String,
        idNumber: String,
        memberName: String,
        mobileNumber: String,
        success: ((PartnerCompanyInfoBean) -> Unit)? = null
    ) {
        // A negative account type is rejected before any request. For example, -1 shows the toast
        // and returns without launching.
        if (memberAccountType < 0) {
            showToast("开户类型异常")
            return
        }
        // productGroupId moves from the fourth argument here to the fifth in the block, after
        // mobileNumber. Keep the two orders in step when adding parameters.
        launch(
            showDialog = true,
            block = {
                checkMemberAccountApplyBlock(
                    memberAccountType,
                    idNumber,
                    memberName,
                    mobileNumber,
                    productGroupId,
                    potentialChangeFlag,
                    potentialMemberKey,
                    success
                )
            }
        )
    }


    fun checkMemberBusinessLicense(
        businessLicenseId: String,
        productGroupId: String,
        success: ((PartnerCompanyInfoBean) -> Unit)? = null
    ) {
        launch(
            showDialog = true,
            block = {
                checkMemberBusinessLicenseBlock(
                    businessLicenseId,
                    productGroupId,
                    success
                )
            }
        )
    }


    /**
     * One bean is shared by the apply and update flows and lives as long as the ViewModel. The
     * screen fills it field by field before either submit method runs.
     */
    val mApplyAccountBean: PartnerAccountApplyBean by lazy { PartnerAccountApplyBean() }

    fun applyMemberAccount(
        draftFlag: String,
        uploadViewModel: ReportPriceViewModel,
        success: ((AccountResponse) -> Unit)? = null
    ) {
        // draftFlag is written before launch, so the bean keeps it even if the request fails.
        mApplyAccountBean.draftFlag = draftFlag
        // The unit is appended only when it is missing: "120" becomes "120m²", and "120m²" stays
        // unchanged. This keeps a resubmission after a failure from doubling the suffix.
        mApplyAccountBean.memberReceiverAddressList?.forEach {
            if (it.warehouseArea != null && !(it.warehouseArea ?: "").contains("m²")) {
                it.warehouseArea += "m²"
            }
        }
        // The photos upload one after another inside the coroutine. Each field is overwritten only
        // when uploadUrl returns a value, so empty or already remote entries stay as they are.
        // After a successful upload a field holds a remote URL, so a retry does not upload it
        // again.
        launch(showDialog = true, block = {
            uploadUrl(mApplyAccountBean.frontViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.frontViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.reverseViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.reverseViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.legalPersonFrontViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.legalPersonFrontViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.legalPersonReverseViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.legalPersonReverseViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.businessLicensePhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.businessLicensePhotoUrl = it
            }
            // 提交前清空小市场列表
            mApplyAccountBean.smallMarketList2?.clear()
            val requestBody = mApplyAccountBean.toRequestBody()
            response(
                mRepo.memberAccountApply(requestBody),
                success = { applyMemberAccountResponse(it, success) })
        })
    }

    fun updateMemberInfoApply(
        draftFlag: String,
        uploadViewModel: ReportPriceViewModel,
        failCallback: ((String) -> Unit)? = null,
        success: ((UpdateAccountResponse) -> Unit)? = null
    ) {
        // Same preparation as applyMemberAccount, but the unit suffix goes on warehouseList
        // instead of memberReceiverAddressList.
        mApplyAccountBean.draftFlag = draftFlag
        mApplyAccountBean.warehouseList?.forEach {
            if (it.warehouseArea != null && !(it.warehouseArea ?: "").contains("m²")) {
                it.warehouseArea += "m²"
            }
        }
        launch(showDialog = true, block = {
            uploadUrl(mApplyAccountBean.frontViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.frontViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.reverseViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.reverseViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.legalPersonFrontViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.legalPersonFrontViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.legalPersonReverseViewPhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.legalPersonReverseViewPhotoUrl = it
            }
            uploadUrl(mApplyAccountBean.businessLicensePhotoUrl, uploadViewModel)?.let {
                mApplyAccountBean.businessLicensePhotoUrl = it
            }
            val updateType = mApplyAccountBean.updateType
            if ((updateType == "1" || updateType == "2" || updateType == "3" || updateType == "4")
                && !mApplyAccountBean.updateReasonImage.isNullOrEmpty()) {
                // updateReasonImage holds several images joined by commas. It is split into a
                // mutable list so the list version of uploadUrl can replace local entries in
                // place.
                val list = mApplyAccountBean.updateReasonImage?.split(",")?.toMutableList()
                // For example, an existing remote entry R and a local path L become the list R, U,
                // where U is the URL returned for L. Uploaded URLs are appended at the end, so the
                // original order is not kept.
                val uploadUrl = uploadUrl(list, uploadViewModel)
                // null means there was nothing local to upload, and the field is left untouched.
                if (uploadUrl != null) {
                    val stringBuilder = StringBuilder()
                    uploadUrl.forEach {
                        stringBuilder.append("$it,")
                    }

                    // Each entry is written with a trailing comma, and the last comma is then
                    // removed, giving "R,U" rather than "R,U,".
                    mApplyAccountBean.updateReasonImage = stringBuilder.removeSuffix(",").toString()
                }
            }
            val requestBody = mApplyAccountBean.toRequestBody()
            response(
                mRepo.updateMemberInfoApply(requestBody),
                error = { failCallback?.invoke(it.msg ?: "") },
                success = { updateMemberInfoApplyResponse(it, success) })
        })
    }

    /**
     * Returns null when nothing needs uploading: the string is null or empty, or it already starts
     * with "http". Callers take null to mean "keep the current value".
     */
    private suspend fun uploadUrl(
        url: String?,
        viewModel: ReportPriceViewModel
    ): String? {
        if (url.isNullOrEmpty() || url.startsWith("http")) {
            return null
        }

        // If the string cannot be turned into a Uri, the result is also null. Otherwise one image
        // is uploaded and the first returned URL is used.
        stringToUri(url)?.let { uri ->
            val uploadImg = viewModel.uploadImg(arrayListOf(uri))
            return uploadImg.safeGet(0)

        } ?: return null
    }

    /**
     * Uploads every entry that does not start with "http" and updates urlList in place. It returns
     * null only when there are no such entries, which includes a null list.
     */
    private suspend fun uploadUrl(
        urlList: MutableList<String>?,
        viewModel: ReportPriceViewModel
    ): MutableList<String>? {
        // The list is copied so that the filter below reads a snapshot and is not affected by the
        // in-place edits later on.
        val list = urlList?.toList() ?: emptyList()
        val filterUrlList = list.filter { !it.startsWith("http") }
        if (filterUrlList.isEmpty()) {
            return null
        }

        // Entries that cannot become a Uri are dropped from the upload, but they are still in
        // filterUrlList.
        val uploadUrlList = filterUrlList.mapNotNull { stringToUri(it) }
        val result = viewModel.uploadImg(uploadUrlList)
        // When any URL comes back, every local entry is removed and only the returned URLs are
        // appended. When nothing comes back, the list is left unchanged and is still returned, so
        // the caller writes the same entries back.
        if (result.isNotEmpty()) {
            urlList?.removeAll(filterUrlList)
            urlList?.addAll(result)
        }
        return urlList
    }

    /**
     * The mutable holder stays private; screens observe it through the read-only
     * ProtectedUnPeekLiveData type and change it only through setShareData.
     */
    private val mShareData by lazy { UnPeekLiveData<PartnerInfoBean>() }
    val shareData: ProtectedUnPeekLiveData<PartnerInfoBean> get() = mShareData

    /**
     * A null bean is stored as is, so observers must be ready to receive null.
     */
    fun setShareData(bean: PartnerInfoBean?) {
        mShareData.value = bean
    }

    /**
     * The request identifies the signed-in user by the member key from LocalUserInfoManager, sent
     * under the key "opMemberKey".
     */
    fun queryMemberAccountReviewCount(success: ((Int) -> Unit)? = null) {
        launch(showDialog = true, block = {
            val requestMap = mutableMapOf<String, Any?>(
                "opMemberKey" to LocalUserInfoManager.getMemberKey()
            )
            response(
                mRepo.queryMemberAccountReviewCount(requestMap.toRequestBody()),
                success = { QueryMemberAccountReviewCountResponse(success)(it) })
        })
    }


    /**
     * customerId is passed straight to the block without any check.
     */
    fun queryCustomerOpenAccountInfo(customerId: String, success: ((CustomerOpenAccountInfoResponse) -> Unit)? = null) {
        launch(showDialog = true, block = {
            CustomerOpenAccountInfoRequest(customerId, this@SmallPartnerManagerViewModel, success)()
        })
    }


    fun queryMemberUpdateApprovedList(memberKey: String, success: ((MutableList<String>?) -> Unit)? = null) {
        launch(showDialog = true, block = {
            queryMemberUpdateApprovedListBlock(memberKey, success)
        })
    }

    /**
     * Like the other single actions, the only failure feedback comes from launch; success runs
     * only after the request succeeds.
     */
    fun urgeReviewMemberAccountCheck(memberKey: String, success: (() -> Unit)? = null) {
        launch(showDialog = true, block = {
            urgeReviewMemberAccountCheckBlock(memberKey, success)
        })
    }


    fun queryStatementPartnerMemberList(
        pageNum: Int,
        productGroupId: String,
        regionName: String,
        companyName: String,
        branchName: String,
        statementOrderStatus: String,
        searchContent: String?,
        finish: () -> Unit,
        success: ((MutableList<StmtPartnerInfoBean>, Int) -> Unit)? = null
    ) {
        // searchContent is the only nullable filter; the other strings are passed as given, empty
        // or not.
        launch(
            showDialog = true,
            block = {
                queryStatementPartnerMemberListBlock(
                    pageNum,
                    productGroupId,
                    regionName,
                    companyName,
                    branchName,
                    statementOrderStatus,
                    searchContent,
                    success
                )
            },
            error = finish
        )
    }


    fun queryBatchDownloadRecord(
        pageNum: Int,
        finish: () -> Unit,
        success: ((MutableList<BatchDownloadRecord>, Int) -> Unit)? = null
    ) {
        // Paged like the other lists, and finish is again called only when the request fails.
        launch(
            showDialog = true,
            block = {
                BatchDownloadRecordRequest(
                    pageNum,
                    this@SmallPartnerManagerViewModel
                ) { records, pages -> success?.invoke(records?.toMutableList() ?: mutableListOf(), pages) }()
            },
            error = finish
        )
    }


    fun batchDownloadOrderStatement(
        branchList: MutableList<String>,
        company: String,
        productGroupId: String,
        statementMonth: String,
        success: (() -> Unit)? = null
    ) {
        // The checks run in a fixed order: product group and company, then branches, then month.
        // Only the first failure shows a toast, and the method returns without a request.
        if (productGroupId.isEmpty() || company.isEmpty()) {
            showToast("请选择产品组-分公司")
            return
        }
        if (branchList.isEmpty()) {
            showToast("请选择营业所")
            return
        }
        if (statementMonth.isEmpty()) {
            showToast("请选择账单月份")
            return
        }
        launch(
            showDialog = true,
            block = {
                batchDownloadOrderStatementBlock(
                    branchList,
                    company,
                    productGroupId,
                    statementMonth,
                    success
                )
            }
        )
    }


    fun queryFullOrganizationalInformation(
        successCallback: ((MutableList<BillOrganizationInfo>) -> Unit)? = null
    ) {
        // Once mFullOrganizationalInfo holds a list, the callback runs at once with no dialog and
        // no network call. To force a reload, set the field back to null.
        if (isNotNull(mFullOrganizationalInfo)) {
            successCallback?.invoke(mFullOrganizationalInfo!!)
            return
        }
        // This request body is built with OkhttpUtils.objToRequestBody, not the toRequestBody
        // extension used elsewhere, and is keyed by "memberKey" rather than "opMemberKey".
        launch(showDialog = true, block = {
            val requestMap = mutableMapOf<String, Any?>(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            )
            response(
                mRepo.queryMemberOrganizationInfo2ByMemberKey(OkhttpUtils.objToRequestBody(requestMap)),
                success = { FullOrganizationalInformationCallback(this@SmallPartnerManagerViewModel, successCallback)(it) })
        })
    }

}
