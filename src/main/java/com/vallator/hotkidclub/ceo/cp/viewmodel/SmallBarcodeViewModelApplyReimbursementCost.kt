/*
 * Builds a reimbursement cost request for one cost flow and sends it through mRepo. Each of the
 * five image lists goes through formatImages with mUploadViewModel under its own key, so swapping
 * two list arguments swaps their image categories. applyType and applyMemberKey follow the same
 * rules as the barcode cost request, and success is invoked inside the response block.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBarcodeViewModel.applyReimbursementCostRequest(
    memberKey: String,
    costFlowId: String,
    cost: String,
    mUploadViewModel: ReportPriceViewModel,
    mComplaintList1: MutableList<String>,
    mComplaintList2: MutableList<String>,
    mComplaintList3: MutableList<String>,
    mComplaintList4: MutableList<String>,
    mComplaintList5: MutableList<String>,
    proxy: Boolean,
    success: (() -> Unit)? = null
) {
    val map = mutableMapOf<String, Any>()
    map["channelId"] = LocalUserInfoManager.getChannelId()
    map["memberKey"] = memberKey
    map["costFlowId"] = costFlowId
    // cost stays a String here, so applyAmount is sent without any numeric parsing or validation.
    map["applyAmount"] = cost
    map["approachProtocolImages"] = formatImages(mUploadViewModel, mComplaintList1)
    map["inspectionListImages"] = formatImages(mUploadViewModel, mComplaintList2)
    map["invoiceImages"] = formatImages(mUploadViewModel, mComplaintList3)
    map["rackingImages"] = formatImages(mUploadViewModel, mComplaintList4)
    map["barcodeImages"] = formatImages(mUploadViewModel, mComplaintList5)
    if (proxy) {
        // 代填时按当前身份区分申请类型，无匹配身份则不传
        when {
            // The first matching role wins, so a user for whom both isDirector and isFullDB hold
            // sends "2".
            LocalUserInfoManager.isManager() -> map["applyType"] = "1"
            LocalUserInfoManager.isDirector() -> map["applyType"] = "2"
            LocalUserInfoManager.isFullDB() -> map["applyType"] = "3"
            LocalUserInfoManager.isContractDB() -> map["applyType"] = "4"
            LocalUserInfoManager.isPartDB() -> map["applyType"] = "5"
        }
    } else {
        //自填
        map["applyType"] = "0"
    }

    // Taken from the current login, whatever memberKey was passed in.
    map["applyMemberKey"] = LocalUserInfoManager.getMemberKey()
    mRepo.applyReimbursementCost(OkhttpUtils.objToRequestBody(map)).response {
        success?.invoke()
    }
}
