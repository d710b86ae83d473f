/*
 * Submits a recharge order. Each attached image that is not yet remote is uploaded, and the
 * resulting paths join the order fields in one request body. The repository response is then
 * passed to rechargeSubmitSuccessCallback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.truely

//充值
suspend fun SmallPreRechargeViewModel.rechargeSubmit(
    rechargeOrderCode: String,
    payAccountList: List<PayAccountBean>,
    userFillAmount: String,
    activityCode: String,
    ruleCodeList: List<String>,
    imageList: MutableList<ComplaintUploadImage>,
    uploadViewModel: ReportPriceViewModel,
    successCallBack: (() -> Unit)?
) {
    val image = arrayListOf<String>()
    val bean = mutableMapOf<String, Any>(
        "operatorMemberKey" to LocalUserInfoManager.getMemberKey(),
        "rechargeOrderCode" to rechargeOrderCode,
        "paymentAccountInfoList" to payAccountList,
        "userFillAmount" to userFillAmount,
        "activityCode" to activityCode,
        "ruleCodeList" to ruleCodeList
    )
    // Uploads run one after another in list order, so pictureList keeps the same order as
    // imageList; an empty imageList sends an empty pictureList.
    imageList.forEach {
        //已上传的图片路径会带有http
        val path = if (it.img.startsWith("http").truely()) {
            it.img
        } else {
            uploadImg(uploadViewModel,it.img)
        }
        image.add(path)
    }
    // Set after the loop because the list is only complete once every image has a path.
    bean["pictureList"] = image

    response(mRepo.rechargeSubmit(bean.toRequestBody()), success = {
        rechargeSubmitSuccessCallback(it, successCallBack)
    })
}
