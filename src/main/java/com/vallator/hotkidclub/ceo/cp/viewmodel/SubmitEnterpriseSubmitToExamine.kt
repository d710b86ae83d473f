/*
 * Submits an enterprise payment account for review. It first makes sure the licence picture is a
 * remote URL, uploading a local file through the given upload view model when needed. It then
 * posts all form fields, plus the operator's member key, to the repository. The response goes
 * through submitEnterpriseCallback to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.net.Uri
import com.vallator.hotkidclub.ceo.cp.bean.EnterprisePaymentAccount
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.io.File

suspend fun SmallPreRechargeViewModel.submitEnterpriseSubmitToExamine(pictureList: String?, uploadViewModel: ReportPriceViewModel, id: String, examineType: Int, accountType: Int, payType: String, enterpriseName: String, rechargeAccountNum: String, businessLicenseNumber: String, enterprisePaymentAccountList: MutableList<EnterprisePaymentAccount>, success: ((data: Any?) -> Unit)?) {
    // Null, empty or http-prefixed values pass through unchanged; anything else, such as a local
    // path like /sdcard/x.jpg, is uploaded first and only the first returned entry is used.
    val img = if (pictureList.isNullOrEmpty() || (pictureList ?: "").startsWith("http")) {
        pictureList
    } else {
        val urls = arrayListOf(Uri.fromFile(File(pictureList)))
        uploadViewModel.uploadImg(urls)[0]
    }
    response(mRepo.queryRechargePaymentAccountSubmitToExamine(mapOf("id" to id, "examineType" to examineType, "accountType" to accountType, "payType" to payType, "enterpriseName" to enterpriseName, "rechargeAccountNum" to rechargeAccountNum, "operatorMemberKey" to LocalUserInfoManager.getMemberKey(), "businessLicenseNumber" to businessLicenseNumber,  "pictureList" to img, "enterprisePaymentAccountList" to enterprisePaymentAccountList).toRequestBody()), success = {
        submitEnterpriseCallback(it, success)
    })
}
