/*
 * Gives the pre-recharge screens one method per backend call. Each public method builds a
 * key-value map and turns it into a request body with toRequestBody. It then runs the matching
 * SmallPreRechargeRepository call inside launch and hands the result to response along with the
 * caller's callbacks. The view model keeps no state of its own beyond mRepo, so results reach the
 * UI only through those callbacks. The two payment-account submissions validate their input and
 * return early with a toast, and the recharge and enterprise submissions first upload images on
 * the IO dispatcher so the request can carry the returned URLs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.adapter.PostDictBean
import com.vallator.hotkidclub.ceo.cp.bean.AccountBalanceInfo
import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.cp.bean.EnterprisePaymentAccount
import com.vallator.hotkidclub.ceo.cp.bean.PRActivityInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.PersonalPaymentAccount
import com.vallator.hotkidclub.ceo.cp.bean.PreRechargeManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeActiveBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeDetailInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.RechargeRecordBean
import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.cp.repository.SmallPreRechargeRepository
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.EnterpriseInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Binds the base view model to a new SmallPreRechargeRepository, which every method reaches as
 * mRepo; app is passed on to the base constructor.
 */
class SmallPreRechargeViewModel(val app: Application) :
    BaseRepositoryViewModel<SmallPreRechargeRepository>(app, SmallPreRechargeRepository()) {

    //获取余额信息
    fun getBalanceInfo(
        showDialog: Boolean,
        content: String,
        finish: (() -> Unit),
        successCallBack: ((PreRechargeManagerBean) -> Unit)? = null
    ) {
        // showDialog and finish go to launch unchanged, and successCallBack may be null; the
        // request is still sent and finish is still handed to launch in that case.
        launch(showDialog, finish) {
            // content is sent exactly as typed, next to the member key that LocalUserInfoManager
            // returns at the moment the coroutine runs, not when the method is called.
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "content" to content
            ).toRequestBody()

            // The callback receives the PreRechargeManagerBean that response passes to its success
            // branch; nothing is cached in the view model.
            response(mRepo.getBalanceInfo(params), success = { successCallBack?.invoke(it.data) })
        }

    }


    // 获取余额信息--伙伴
    fun getPartnerBalanceInfo(
        showDialog: Boolean,
        content: String,
        finish: (() -> Unit),
        successCallBack: ((List<AccountBalanceInfo>?) -> Unit)? = null
    ) {
        // Builds the same body as getBalanceInfo but calls a different repository method, whose
        // success value is a list of AccountBalanceInfo instead of a single summary bean.
        launch(showDialog, finish) {
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "content" to content
            ).toRequestBody()

            response(
                mRepo.getPartnerBalanceInfo(params),
                success = { successCallBack?.invoke(it.data) }
            )
        }

    }

    //充值账户管理
    fun payAccountManagement(
        showDialog: Boolean,
        finish: (() -> Unit),
        type: Int,
        rechargeAccountNum: String,
        successCallBack: ((AccountManagement) -> Unit)? = null
    ) {
        launch(showDialog, finish) {
            // Here the member key travels as operatorMemberKey, and type is put in the map as an
            // Int, so it is sent as a number rather than a string.
            val params = mapOf(
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeAccountNum" to rechargeAccountNum,
                "type" to type
            ).toRequestBody()
            response(mRepo.payAccountManagement(params), success = { successCallBack?.invoke(it.data) })
        }
    }

    //充值账户管理删除
    fun payAccountManagementDelete(
        showDialog: Boolean,
        payAccountCode: String,
        rechargeAccountNum: String,
        successCallBack: (() -> Unit)? = null
    ) {
        // No finish hook is given to launch here, unlike the balance and list loaders, so the
        // caller learns of completion only through successCallBack.
        launch(showDialog) {
            // The account to delete is identified by both payAccountCode and rechargeAccountNum,
            // sent together with the operator's member key.
            val params = mapOf(
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "payAccountCode" to payAccountCode,
                "rechargeAccountNum" to rechargeAccountNum
            ).toRequestBody()
            response(mRepo.payAccountManagementDelete(params),success = { successCallBack?.invoke() })
        }
    }

    //充值账户管理保存
    fun payAccountManagementSave(
        showDialog: Boolean,
        accountType: Int,
        payAccountCode: String,
        rechargeAccountNum: String,
        payType: Int,
        payAccountName: String,
        payBank: String,
        payBankNum: String,
        payAccountIdCardNum: String?,
        phoneNumber: String?,
        successCallBack: (() -> Unit)? = null
    ) {
        launch(showDialog) {
            // Unlike the other account-management calls, this body carries no member key, and the
            // nullable payAccountIdCardNum and phoneNumber are put in the map even when null.
            val params = mapOf(
                "accountType" to accountType,
                "payAccountCode" to payAccountCode,
                "rechargeAccountNum" to rechargeAccountNum,
                "payType" to payType,
                "payAccountName" to payAccountName,
                "payBank" to payBank,
                "payBankNum" to payBankNum,
                "payAccountIdCardNum" to payAccountIdCardNum,
                "phoneNumber" to phoneNumber
            ).toRequestBody()
            response(mRepo.payAccountManagementSave(params), success = { successCallBack?.invoke() })
        }
    }

    //充值管理
    fun rechargeManagement(
        showDialog: Boolean,
        rechargeAccountNum:String,
        rechargeType:Int,
        notParticipateType:String,
        error: ((ObjectBaseBeanWithNull<ApplyManagementBean>) -> Unit)? = null,
        successCallBack: ((ApplyManagementBean) -> Unit)?) {
        launch(showDialog) {
            val params = mapOf(
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeType" to rechargeType,
                "notParticipateType" to notParticipateType,
                "rechargeAccountNum" to rechargeAccountNum
            ).toRequestBody()
            // error is passed as the second positional argument of response, so a caller can
            // inspect the ObjectBaseBeanWithNull wrapper of a failed call; it defaults to null.
            response(mRepo.rechargeManagement(params),error,success = { successCallBack?.invoke(it.data) })
        }
    }

    //充值订单提交
    fun rechargeSubmit(
        showDialog: Boolean,
        rechargeOrderCode: String,
        payAccountList: MutableList<PayAccountBean>,
        imageList: MutableList<ComplaintUploadImage>,
        userFillAmount: String,
        activityCode: String,
        ruleCodeList: MutableList<String>,
        uploadViewModel: ReportPriceViewModel,
        successCallBack: (() -> Unit)? = null
    ) {
        // mapNotNull calls the suspending uploadImg once per image in list order, so the uploads
        // run one after another and the submit request is built only after the last one returns.
        // An image whose upload yields null is dropped: three images with one null result send two
        // URLs.
        launch(showDialog) {
            // 先上传凭证图片，再提交订单
            val imageUrls = imageList.mapNotNull { uploadImg(uploadViewModel, it.img) }
            // payAccountList, ruleCodeList and the uploaded URLs are placed in the map as lists,
            // while userFillAmount stays the caller's String.
            val params = mapOf(
                "rechargeOrderCode" to rechargeOrderCode,
                "payAccountList" to payAccountList,
                "userFillAmount" to userFillAmount,
                "activityCode" to activityCode,
                "ruleCodeList" to ruleCodeList,
                "imageList" to imageUrls
            ).toRequestBody()
            response(mRepo.rechargeSubmit(params), success = { successCallBack?.invoke() })
        }
    }

    //获取充值详情
    fun rechargeDetailList(
        showDialog: Boolean,
        currentPage: Int,
        rechargeAccountNum: String,
        finish: (() -> Unit),
        success: ((List<RechargeDetailBean>?, Int) -> Unit)? = null
    ) {
        launch(showDialog, finish) {
            // pageSize is fixed at 10 and currentPage goes out unchanged as pageNum, so the paging
            // arithmetic belongs to the caller. With a total of 25, for example, three pages are
            // needed to reach every record.
            val params = mapOf(
                "pageNum" to currentPage,
                "pageSize" to 10,
                "rechargeAccountNum" to rechargeAccountNum
            ).toRequestBody()
            // The callback gets the page's list and the overall total from the same response
            // object.
            response(mRepo.rechargeDetailList(params),success = { success?.invoke(it.data?.records, it.data?.total ?: 0) })
        }
    }

    //获取最近预充记录
    fun getUserRechargeListInOneMonth(
        showDialog: Boolean,
        success: ((List<RechargeRecordBean>?) -> Unit)? = null
    ) {
        launch(showDialog) {
            // No date range is sent; the request carries only the member key.
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            response(mRepo.getUserRechargeListInOneMonth(params),success = { success?.invoke(it.data) })
        }
    }

    //获取预充订单历史记录
    fun getUserRechargeListHistory(
        showDialog: Boolean,
        currentPage: Int,
        finish: (() -> Unit),
        success: ((List<RechargeRecordBean>?, Int) -> Unit)? = null
    ) {
        launch(showDialog, finish) {
            // Pages the same way as rechargeDetailList, with 10 rows per page and the caller's
            // page number sent as pageNum, but keyed by member key instead of account number.
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "pageNum" to currentPage,
                "pageSize" to 10
            ).toRequestBody()
            response(mRepo.getUserRechargeListHistory(params),success = { success?.invoke(it.data?.records, it.data?.total ?: 0) })
        }
    }

    //订单详情
    fun rechargeDetailInfo(
        showDialog: Boolean,
        rechargeOrderCode: String,
        success: ((RechargeDetailInfoBean) -> Unit)? = null
    ) {
        launch(showDialog) {
            // Only the order code is sent; this request carries no member key.
            val params = mapOf(
                "rechargeOrderCode" to rechargeOrderCode
            ).toRequestBody()
            response(mRepo.rechargeDetailInfo(params),success = { success?.invoke(it.data) })
        }
    }

    //获取可参与的活动列表
    fun getUserRechargeActivityList(
        showDialog: Boolean,
        success: ((List<RechargeRecordBean>?) -> Unit)? = null
    ) {
        // The success type is a nullable list, so the callback must handle a null result as well
        // as an empty one.
        launch(showDialog) {
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            response(mRepo.getUserRechargeActivityList(params),success = { success?.invoke(it.data) })
        }
    }

    //获取可参与的预充活动
    fun getRechargeActivity(
        showDialog: Boolean,
        rechargeOrderCode: String,
        success: ((List<RechargeActiveBean>?) -> Unit)? = null
    ) {
        launch(showDialog) {
            // Keyed by both the member key and the order code, and the result is a list of
            // RechargeActiveBean.
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeOrderCode" to rechargeOrderCode
            ).toRequestBody()
            response(mRepo.getRechargeActivity(params),success = { success?.invoke(it.data) })
        }
    }

    //获取活动信息
    fun getRechargeActivityInfo(
        showDialog: Boolean,
        rechargeActivityCode: String,
        rechargeOrderCode: String,
        ruleCodeList: MutableList<String>,
        success: ((RechargeActiveBean) -> Unit)? = null
    ) {
        launch(showDialog) {
            // The callback receives one RechargeActiveBean for this combination of activity code,
            // order code and selected rule codes.
            val params = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeActivityCode" to rechargeActivityCode,
                "rechargeOrderCode" to rechargeOrderCode,
                "ruleCodeList" to ruleCodeList
            ).toRequestBody()
            response(mRepo.getRechargeActivityInfo(params),success = { success?.invoke(it.data) })
        }
    }


    //获取活动规则描述
    fun getRechargeActivityRuleDesc(
        showDialog: Boolean,
        activityCode: String,
        success: ((String?) -> Unit)? = null
    ) {
        launch(showDialog) {
            // The description arrives as String?, so the caller must handle null.
            val params = mapOf(
                "activityCode" to activityCode
            ).toRequestBody()
            response(mRepo.getRechargeActivityRuleDesc(params),success = { success?.invoke(it.data) })
        }
    }

    //通过配置获取活动规则描述
    fun getRechargeActivityRuleDescByConfig(
        showDialog: Boolean,
        success: ((String?) -> Unit)? = null
    ) {
        launch(showDialog) {
            // There are no parameters; an empty mutable map is passed straight to the repository
            // in place of a built request body.
            response(mRepo.getRechargeActivityRuleDescByConfig(mutableMapOf()),success = { success?.invoke(it.data) })
        }
    }

    //控制开关状态
    fun getShowFlag(
        success: ((PRActivityInfoBean?) -> Unit)? = null
    ) {
        launch(true) {
            // The dialog flag is always true here, the repository receives the shared emptyBody,
            // and the callback's bean may be null.
            response(mRepo.getShowFlag(emptyBody),success = { success?.invoke(it.data) })
        }
    }


    // 加急审核
    fun urgentReview(rechargeAccountNum: String, success: (() -> Unit)? = null) {
        // Always requests the dialog, and the callback takes no value.
        launch(true) {
            val body = mapOf(
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeAccountNum" to rechargeAccountNum
            ).toRequestBody()
            response(mRepo.urgentReview(body),success = { success?.invoke() })
        }
    }

    /**
     * Suspends the caller while uploadViewModel.uploadImage runs on Dispatchers.IO, then returns
     * its result. rechargeSubmit drops null results, while submitEnterpriseSubmitToExamine sends
     * whatever comes back.
     */
    suspend fun uploadImg(uploadViewModel: ReportPriceViewModel,url:String) : String?{
        return withContext(Dispatchers.IO){
            uploadImg(url, uploadViewModel)
        }

    }

    // 查询付款账户审核结果
    fun getReviewPaymentAccountExamineResult(
        payType: Int,
        examineType: Int,
        rechargeAccountNum: String,
        failback: (() -> Unit)? = null,
        success: ((ReviewAccountResultBean) -> Unit)? = null,
    ) {
        // launch gets only the block here, so its dialog and finish parameters keep their
        // defaults.
        launch {
            val params = mapOf(
                "payType" to payType,
                "examineType" to examineType,
                "rechargeAccountNum" to rechargeAccountNum
            ).toRequestBody()
            // The second positional argument fills response's error slot; the lambda ignores the
            // error value and only calls failback.
            response(mRepo.queryReviewPaymentAccountExamineResult(params), {
                failback?.invoke()
            }, success = { success?.invoke(it.data) })
        }
    }


    // 个人提交审核
    fun submitPersonSubmitToExamine(
        showDialog: Boolean,
        id: String, examineType: Int, rechargeAccountNum: String, accountType: Int,
        payType: String,
        personalPaymentAccountList: MutableList<PersonalPaymentAccount>,
        success: ((Any) -> Unit)? = null
    ) {
        // Validation runs synchronously before launch, so a failed check shows a toast and no
        // request is sent; an empty account list fails at once.
        if (personalPaymentAccountList.isNullOrEmpty()) {
            showToast("请完善必填信息")
            return
        }
        // forEach is inline, so each return inside it leaves the whole method. The first
        // incomplete account ends the submission, and later accounts are not checked.
        personalPaymentAccountList.forEach {
            if (it.mobile.isNullOrEmpty() ||
                it.payAccountIdCardNum.isNullOrEmpty() ||
                it.payAccountName.isNullOrEmpty() ||
                it.payBank.isNullOrEmpty() ||
                it.payBankNum.isNullOrEmpty() ||
                it.payerPosition.isNullOrEmpty() ||
                it.authorizationAgreement.isNullOrEmpty()
            ) {
                showToast("请完善必填信息")
                return
            }
            // When payerPosition is "3", actualPositionName is required as well; for any other
            // value it is not checked.
            if (it.payerPosition == "3") {
                if (it.actualPositionName.isNullOrEmpty()) {
                    showToast("请填写其他岗位")
                    return
                }
            }
        }
        launch(showDialog) {
            val params = mapOf(
                "id" to id,
                "examineType" to examineType,
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeAccountNum" to rechargeAccountNum,
                "accountType" to accountType,
                "payType" to payType,
                "personalPaymentAccountList" to personalPaymentAccountList
            ).toRequestBody()
            // The personal and enterprise submissions share this repository call and differ only
            // in the fields of the body.
            response(mRepo.queryRechargePaymentAccountSubmitToExamine(params),success = { success?.invoke(it) })
        }
    }

    // 企业提交审核
    fun submitEnterpriseSubmitToExamine(
        showDialog: Boolean,
        uploadViewModel: ReportPriceViewModel,
        id: String,
        examineType: Int,
        rechargeAccountNum: String,
        accountType: Int,
        payType: String,
        enterpriseName: String,
        businessLicenseNumber: String,
        pictureList: String,
        enterprisePaymentAccountList: MutableList<EnterprisePaymentAccount>,
        success: ((Any) -> Unit)? = null
    ) {
        // These checks come before launch, so no upload or request happens when a field is blank.
        // String.isEmpty is true only for length zero, so a whitespace-only name passes.
        if (enterpriseName.isEmpty() ||
            businessLicenseNumber.isEmpty() ||
            pictureList.isEmpty() ||
            enterprisePaymentAccountList.isNullOrEmpty()
        ) {
            showToast("请完善必填信息")
            return
        }
        enterprisePaymentAccountList.forEach {
            if (it.payAccountName.isNullOrEmpty() || it.payBank.isNullOrEmpty() || it.payBankNum.isNullOrEmpty()) {
                showToast("请完善必填信息")
                return
            }
            // payAccountName must equal enterpriseName by exact String equality, so "A Co" against
            // "A Co " is rejected. As in the personal method, a return inside forEach ends the
            // whole method.
            if (it.payAccountName != enterpriseName) {
                showToast("仅能填写您建档所提供的营业执照所对应公司下 开户的银行卡，请保持银行户名与建档留存的公司名称一致")
                return
            }
        }
        launch(showDialog) {
            // 先上传营业执照图片，再提交审核
            val picture = uploadImg(uploadViewModel, pictureList)
            val params = mapOf(
                "id" to id,
                "examineType" to examineType,
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "accountType" to accountType,
                "payType" to payType,
                "enterpriseName" to enterpriseName,
                "rechargeAccountNum" to rechargeAccountNum,
                "businessLicenseNumber" to businessLicenseNumber,
                "pictureList" to picture,
                "enterprisePaymentAccountList" to enterprisePaymentAccountList
            ).toRequestBody()
            response(mRepo.queryRechargePaymentAccountSubmitToExamine(params), success = { success?.invoke(it) })
        }
    }

    // 查询携带岗位信息的字典
    fun queryPayerPositionDictConfigration(
        finish: (() -> Unit)? = null,
        success: ((List<PostDictBean>) -> Unit)? = null
    ) {
        // Takes no request parameters; true requests the dialog, and finish, which defaults to
        // null, goes to launch.
        launch(true, finish) {
            response(
                mRepo.queryPayerPositionDictConfigration(),
                success = { success?.invoke(it.data) }
            )
        }
    }

    //企业主体信息
    fun queryRechargePrePaymentEnterpriseInfo(
        rechargeAccountNum: String,
        success: ((EnterpriseInfoBean) -> Unit)? = null
    ) {
        launch(true) {
            // Only the recharge account number is sent, with no member key.
            val params = mapOf(
                "rechargeAccountNum" to rechargeAccountNum
            )
            response(mRepo.queryRechargePrePaymentEnterpriseInfo(params), success = { success?.invoke(it.data) })
        }
    }

    //提交付款账户审核
    fun rechargePaymentAccountSubmitToExamine(
        accountType: Int,
        examineType: Int,
        rechargeAccountNum: String,
        personalPaymentAccountList: MutableList<PersonalPaymentAccount>,
        success: (() -> Unit)? = null
    ) {
        launch(true) {
            // Unlike submitPersonSubmitToExamine, this sends payType as the Int 0, carries no id
            // and does no field validation, yet it uses the same repository call; the callback
            // takes no value.
            val params = mapOf(
                "accountType" to accountType,
                "examineType" to examineType,
                "payType" to 0,
                "rechargeAccountNum" to rechargeAccountNum,
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "personalPaymentAccountList" to personalPaymentAccountList
            ).toRequestBody()
            response(mRepo.queryRechargePaymentAccountSubmitToExamine(params),success = { success?.invoke() })
        }
    }

    //查询会员是否签约
    fun checkMemberSignedFlag(
        rechargeAccountNum: String,
        rechargeType: Int,
        relatedEventId: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        launch(true) {
            val params = mapOf(
                "rechargeAccountNum" to rechargeAccountNum,
                "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
                "rechargeType" to rechargeType,
                "relatedEventId" to relatedEventId
            ).toRequestBody()
            // The callback receives the reply's Boolean data.
            response(mRepo.checkMemberSignedFlag(params),success = { success?.invoke(it.data) })
        }
    }
}
