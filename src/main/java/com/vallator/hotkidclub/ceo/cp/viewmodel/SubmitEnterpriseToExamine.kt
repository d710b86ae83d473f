/*
 * Sends an enterprise payment account for review. An optional single picture is turned into a
 * remote address where needed. That address, the account fields and the current member key are
 * then packed into one request body for queryRechargePaymentAccountSubmitToExamine. The upload
 * suspends before the body is built, so the request is sent only after any upload has returned. On
 * success, submitEnterpriseSuccess forwards the response data to success, and when success is null
 * nothing is reported back.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.bean.EnterprisePaymentAccount
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.io.File

/**
 * 提交企业付款账户到审核接口。
 *
 * 主要步骤：
 * 1. 非网络图片自动上传（通过 ReportPriceViewModel 上传）
 * 2. 构建提交入参
 * 3. 发起提交并以回调返回结果
 *
 * @param pictureList 原始图片地址或本地路径（可为空）
 * @param uploadViewModel 用于上传图片的复用 ViewModel
 * @param id 主键 id
 * @param examineType 审核类型
 * @param accountType 账户类型
 * @param payType 支付类型
 * @param enterpriseName 企业名称
 * @param rechargeAccountNum 充值账号
 * @param businessLicenseNumber 企业营业执照号码
 * @param enterprisePaymentAccountList 企业付款账户列表
 * @param success 成功回调，可为 null
 */
internal suspend fun SmallPreRechargeViewModel.submitEnterpriseToExamine(
    pictureList: String?,
    uploadViewModel: ReportPriceViewModel,
    id: String,
    examineType: Int,
    accountType: Int,
    payType: String,
    enterpriseName: String,
    rechargeAccountNum: String,
    businessLicenseNumber: String,
    enterprisePaymentAccountList: List<EnterprisePaymentAccount>,
    success: ((Any?) -> Unit)? = null
) {
    // 上传非 http 图片
    val img = if (pictureList.isNullOrEmpty() || pictureList.startsWith("http")) {
        // Null, empty or http values pass through unchanged, so a null pictureList is sent as
        // null.
        pictureList
    } else {
        // A local path is wrapped as a file Uri in a one-element list, and only element 0 of the
        // upload result is kept.
        uploadViewModel.uploadImg(arrayListOf(Uri.fromFile(File(pictureList))))[0]
    }

    // 构建请求体
    mapOf(
        "id" to id,
        "examineType" to examineType,
        "accountType" to accountType,
        "payType" to payType,
        "enterpriseName" to enterpriseName,
        "rechargeAccountNum" to rechargeAccountNum,
        "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
        "businessLicenseNumber" to businessLicenseNumber,
        "pictureList" to img,
        "enterprisePaymentAccountList" to enterprisePaymentAccountList
    ).toRequestBody().let { reqBody ->
        mRepo.queryRechargePaymentAccountSubmitToExamine(reqBody).response(null, result = submitEnterpriseSuccess(success))
    }
}
