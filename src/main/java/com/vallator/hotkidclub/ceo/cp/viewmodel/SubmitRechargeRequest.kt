/*
 * Submits a small pre-recharge request. Each voucher image is first resolved to a remote address.
 * Those addresses then go into one request body for mRepo.rechargeSubmit, together with the order
 * code, payment accounts, amount, activity code, rule codes and the current member key. Images are
 * handled one after another inside this suspend function, so the submit starts only after every
 * upload has returned. successCallBack runs only from the success branch of response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 提交小额预充值申请。
 *
 * 将图片自动转为网络地址（若尚未是 http 地址则上传）后提交。
 *
 * @param rechargeOrderCode 充值单号
 * @param payAccountList 付款账户信息列表
 * @param userFillAmount 申请充值金额
 * @param activityCode 活动 Code
 * @param ruleCodeList 规则码列表
 * @param imageList 凭证图片列表
 * @param uploadViewModel 复用的图片上传 ViewModel
 * @param successCallBack 提交成功后回调
 */
internal suspend fun SmallPreRechargeViewModel.submitRechargeRequest(
    rechargeOrderCode: String,
    payAccountList: List<PayAccountBean>,
    userFillAmount: String,
    activityCode: String,
    ruleCodeList: List<String>,
    imageList: List<ComplaintUploadImage>,
    uploadViewModel: ReportPriceViewModel,
    successCallBack: () -> Unit
) {
    val innerPictureList = mutableListOf<String>()

    // Order is kept, so pictureList matches imageList index for index: [http-a, local-b] becomes
    // [http-a, upload result of local-b].
    imageList.forEach { bean ->
        val img = if (bean.img.startsWith("http").truely()) {
            bean.img
        } else uploadImg(uploadViewModel, bean.img)

        innerPictureList.add(img)
    }

    // An empty imageList still sends the pictureList key, as an empty list.
    mapOf(
        "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
        "rechargeOrderCode" to rechargeOrderCode,
        "paymentAccountInfoList" to payAccountList,
        "userFillAmount" to userFillAmount,
        "activityCode" to activityCode,
        "ruleCodeList" to ruleCodeList,
        "pictureList" to innerPictureList
    ).toRequestBody().let { reqBody ->
        mRepo.rechargeSubmit(reqBody).response {
            successCallBack()
        }
    }
}
