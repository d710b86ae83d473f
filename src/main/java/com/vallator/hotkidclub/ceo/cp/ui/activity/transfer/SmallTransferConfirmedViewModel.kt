/*
 * Sends the payment-proof, order-detail, subsidy, supervisor-rate, bank-card, verification-code
 * and real-name requests of this feature. Each public method builds a body from its arguments,
 * usually adding memberKey and channelId from LocalUserInfoManager. It runs the work inside launch
 * and passes the matching mRepo call to response, with the caller's callback as success.
 * Methods that carry an image first upload the local file through uploadImg and put the returned
 * URL into the body, so the server call always waits for the upload. No state is shared between
 * calls except the repository given to BaseRepositoryViewModel.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.app.Application
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.SupervisorRateBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyBean
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A new SmallTransferConfirmedRepository is created for each view model, and every method below
 * reaches it through mRepo.
 */
class SmallTransferConfirmedViewModel(app: Application) :
    BaseRepositoryViewModel<SmallTransferConfirmedRepository>(app, SmallTransferConfirmedRepository()) {

    //添加公司付款凭证
    fun addCompanyPayImg(
        uploadViewModel: ReportPriceViewModel,
        image: String,
        orderCode: String,
        receiver: String,
        bank: String,
        bankAccount: String,
        success: () -> Unit
    ) {
        // The upload and the submission run in one coroutine, so the body is built only after
        // uploadImg returns. If the upload throws, response is never reached and success is not
        // called.
        launch(showDialog = true) {
            val imgUrl = uploadImg(uploadViewModel, image)
            // The map keys decide what the server receives, not the parameter names; receiver, for
            // example, goes out under the key acceptor.
            val body = mapOf(
                "orderCode" to orderCode,
                "image" to imgUrl,
                "acceptor" to receiver,
                "bank" to bank,
                "bankAccount" to bankAccount,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
            // success takes no value, so whatever response hands to success is dropped here.
            response(
                mRepo.addCompanyPayImg(body),
                success = { success.invoke() }
            )
        }
    }

    /**
     * Runs uploadImgTask on Dispatchers.IO and suspends the caller until it returns the image URL.
     * This keeps blocking upload work off the caller's dispatcher. uploadViewModel is only passed
     * through.
     */
    internal suspend fun uploadImg(uploadViewModel: ReportPriceViewModel, url: String): String =
        withContext(Dispatchers.IO) {
            uploadImgTask(url, uploadViewModel)
        }

    /**
     * Uploads the local file at url (an http address is kept as it is) and returns the uploaded
     * name, or "" when nothing came back.
     */
    private suspend fun uploadImgTask(url: String, uploadViewModel: ReportPriceViewModel): String =
        uploadViewModel.uploadImgStr(url)


    /**
     * 获取员工订单详情列表数据
     */
    fun queryOrderDetailList(
        currentPage: Int,
        startTime: String,
        endTime: String,
        success: (CommonBeanList<OrderDetailBean>) -> Unit
    ) {
        launch(showDialog = true) {
            // pageSize is fixed at 10 and currentPage is sent unchanged as pageNumber, so 25
            // records take three calls with three successive page numbers. searchKey is always the
            // literal OrderCode.
            val body = mapOf(
                "pageSize" to 10,
                "pageNumber" to currentPage,
                "scheduleStartTime" to startTime,
                "scheduleEndTime" to endTime,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
                "searchKey" to "OrderCode"
            ).toRequestBody()
            // The page result reaches success as the CommonBeanList<OrderDetailBean> held in the
            // response's data, unchanged.
            response(mRepo.queryOrderDetailList(body), success = {
                success.invoke(it.data)
            })
        }
    }

    /**
     * 获取贴补公告
     */
    fun querySubsidyNoticeDesc(success: (String) -> Unit) {
        // This is the only request started with showDialog false. It sends emptyBody, so no
        // member key or channel id goes with it.
        launch(showDialog = false) {
            val body = emptyBody
            response(mRepo.querySubsidyNoticeDesc(body), success = { success.invoke(it.data.orEmpty()) })
        }
    }

    /**
     * 贴补列表数据
     */
    fun getSubsidyList(success: (List<WorkSubsidyBean>) -> Unit) {
        launch(showDialog = true) {
            // Built with OkhttpUtils.objToRequestBody from a String-only map instead of the
            // toRequestBody extension. This works because both values here are Strings.
            val body = OkhttpUtils.objToRequestBody(
                mutableMapOf<String, String>().apply {
                    put("channelId", LocalUserInfoManager.getChannelId())
                    put("memberKey", LocalUserInfoManager.getMemberKey())
                })
            response(mRepo.getSubsidyList(body), success = { success.invoke(it.data) })
        }
    }

    /**
     * 贴补单项详情数据
     */
    fun getSubsidyDetail(id: String, success: (WorkSubsidyDetailBean) -> Unit) {
        launch(showDialog = true) {
            // id picks the subsidy item, sent together with the current member key and channel id.
            val body = mapOf(
                "id" to id,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
            response(mRepo.getSubsidyDetail(body), success = { success.invoke(it.data) })
        }
    }

    /**
     * CEO审核贴补打款
     */
    fun auditSubsidyStatus(
        uploadViewModel: ReportPriceViewModel,
        id: String,
        distributeWay: Int,
        image: String,
        success: () -> Unit
    ) {
        launch(showDialog = true) {
            //上传图片获得服务器返回凭证URL
            val url = uploadImg(uploadViewModel, image)
            // audited is always sent as true, and this method has no way to send false.
            // distributeWay and the uploaded image URL are passed as given.
            val body = mapOf(
                "id" to id,
                "audited" to true,
                "distributeWay" to distributeWay,
                "image" to url,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId()
            ).toRequestBody()
            response(mRepo.auditSubsidyStatus(body), success = { success.invoke() })
        }
    }

    /**
     * 获取督导率按时完成单量
     */
    fun getSupervisorRateList(success: ((List<SupervisorRateBean>) -> Unit)? = null) {
        // success is nullable, so the request still runs without a callback and its result is then
        // discarded.
        launch(showDialog = true) {
            val body = OkhttpUtils.objToRequestBody(
                mutableMapOf<String, String>().apply {
                    put("channelId", LocalUserInfoManager.getChannelId())
                    put("memberKey", LocalUserInfoManager.getMemberKey())
                })
            response(mRepo.getSupervisorRateList(body), success = { success?.invoke(it.data) })
        }
    }

    /**
     * 领取奖励
     */
    fun getSupervisorRateReward(
        time: String?,
        currencyType: Int,
        success: (() -> Unit)? = null
    ) {
        launch(showDialog = true) {
            // Unlike the other requests, channelId here is a fixed literal rather than
            // LocalUserInfoManager.getChannelId(). time is nullable and goes into month as it is.
            val body = mapOf(
                "channelId" to "B0010002",
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "month" to time,
                "currencyType" to currencyType
            ).toRequestBody()
            response(mRepo.getSupervisorRateReward(body), success = { success?.invoke() })
        }
    }

    /**
     * 查询签约人认证信息
     */
    fun queryAuthentication(memberKey: String, success: ((AuthenticationBean) -> Unit)? = null) {
        launch(showDialog = true) {
            // This request uses the memberKey argument instead of LocalUserInfoManager. It hands
            // the repository a plain map rather than a request body.
            val map = mapOf(
                "memberKey" to memberKey
            )
            response(mRepo.queryAuthentication(map), success = { success?.invoke(it.data) })
        }
    }

    /**
     * 更新或维护员工银行卡信息
     */
    fun updateBankInfo(
        bank: String,
        idCard: String,
        name: String,
        phone: String,
        code: String,
        success: ((Boolean) -> Unit)? = null
    ) {
        launch(showDialog = true) {
            // bank carries the card number and is sent as bankCardNumber. No channelId is included
            // in this body.
            val requestBody = mapOf(
                "name" to name,
                "idCardNumber" to idCard,
                "mobile" to phone,
                "bankCardNumber" to bank,
                "smsCode" to code,
                "memberKey" to LocalUserInfoManager.getMemberKey()
            ).toRequestBody()
            // The callback only ever receives true from this code. This code never passes false.
            response(mRepo.updateBankInfo(requestBody), success = { success?.invoke(true) })
        }
    }

    /**
     * 获取银行卡添加的短信验证码
     */
    fun getSmsCodeForBank(
        phone: String, success: (() -> Unit)? = null
    ) {
        launch(showDialog = true) {
            // Only the phone number is sent, under the key mobileNumber, with no member key or
            // channel id.
            val requestBody = mapOf(
                "mobileNumber" to phone,
            ).toRequestBody()
            response(mRepo.getSmsCodeForBank(requestBody), success = { success?.invoke() })
        }
    }

    /**
     * 实名认证
     */

    fun realNameAuthentication(
        uploadViewModel: ReportPriceViewModel,
        name: String,
        idCard: String,
        phoneNum: String,
        mPath1: String,
        mPath2: String,
        mPath3: String,
        success: () -> Unit
    ) {
        launch(showDialog = true) {
            // The two uploads run one after the other, each suspending until its URL is back. url1
            // fills faceIdCardGraph and url2 fills reverseIdCardGraph, so swapping mPath1 and
            // mPath2 swaps the two images on the server.
            val url1 = uploadImg(uploadViewModel, mPath1)
            val url2 = uploadImg(uploadViewModel, mPath2)
            val body = mapOf(
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "idCardName" to name,
                "idCardNumber" to idCard,
                "mobile" to phoneNum,
                "faceIdCardGraph" to url1,
                "reverseIdCardGraph" to url2
            ).toRequestBody()
            response(
                mRepo.realNameAuthentication(body),
                success = { success.invoke() }
            )
        }
    }

    /**
     * 更新手动填写CP合同的公司收款银行卡信息
     */
    fun updateContractCompanyBank(
        bankCardNumber : String,
        contractNo: String,
        success: (() -> Unit)? = null
    ) {
        launch(showDialog = true) {
            // contractNo identifies which contract the bankCardNumber is stored against. The
            // member key and channel id come from LocalUserInfoManager.
            val requestBody = mapOf(
                "contractNo" to contractNo,
                "bankCardNumber" to bankCardNumber,
                "memberKey" to LocalUserInfoManager.getMemberKey(),
                "channelId" to LocalUserInfoManager.getChannelId(),
            ).toRequestBody()
            response(mRepo.updateContractCompanyBank(requestBody), success = { success?.invoke() })
        }
    }

    /**
     * 发送验证码
     */
    fun sendVerificationCode(
        mobileNumber: String, success: ((Boolean) -> Unit)? = null
    ) {
        launch(showDialog = true) {
            val requestBody = mapOf(
                "mobileNumber" to mobileNumber,
            ).toRequestBody()
            // As in updateBankInfo, success is given a constant true rather than a value from the
            // response.
            response(mRepo.sendVerificationCode(requestBody), success = { success?.invoke(true) })
        }
    }

    /**
     * 检查验证码
     */
    fun checkVerificationCode(
        mobileNumber: String,
        verificationCode:String,
        success: ((Boolean) -> Unit)? = null
    ) {
        launch(showDialog = true) {
            val requestBody = mapOf(
                "mobileNumber" to mobileNumber,
                "verificationCode" to verificationCode
            ).toRequestBody()
            // The callback again receives a fixed true. This code reports no failed check through
            // it.
            response(mRepo.checkVerificationCode(requestBody), success = { success?.invoke(true) })
        }
    }
}
