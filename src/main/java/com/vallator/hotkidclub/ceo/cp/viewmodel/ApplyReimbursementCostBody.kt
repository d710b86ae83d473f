/*
 * Submits a reimbursement cost claim for a cost flow and calls success only when the response
 * succeeds. Each of the five image lists goes through formatImages with the upload view model. The
 * applicant fields are added after the images, and the map is posted through mRepo as a request
 * body.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBarcodeViewModel.applyReimbursementCost(
    memberKey: String,
    costFlowId: String,
    cost: String,
    mUploadViewModel: ReportPriceViewModel,
    mComplaintList1: List<String>,
    mComplaintList2: List<String>,
    mComplaintList3: List<String>,
    mComplaintList4: List<String>,
    mComplaintList5: List<String>,
    proxy: Boolean,
    success: () -> Unit
) {
    val map = mutableMapOf<String, Any?>()
    map["channelId"] = LocalUserInfoManager.getChannelId()
    map["memberKey"] = memberKey
    map["costFlowId"] = costFlowId
    // The amount is sent as the caller's string, with no parsing or checking here.
    map["applyAmount"] = cost
    // Images are keyed by argument position: list 1 protocol, 2 inspection, 3 invoice, 4 racking,
    // 5 barcode. Swapping arguments files images under the wrong key without any error.
    map["approachProtocolImages"] = formatImages(mUploadViewModel, mComplaintList1)
    map["inspectionListImages"] = formatImages(mUploadViewModel, mComplaintList2)
    map["invoiceImages"] = formatImages(mUploadViewModel, mComplaintList3)
    map["rackingImages"] = formatImages(mUploadViewModel, mComplaintList4)
    map["barcodeImages"] = formatImages(mUploadViewModel, mComplaintList5)
    // Roles are checked in the same order as in the barcode application; if proxy is true and no
    // role matches, no applyType is sent.
    if (proxy) {
        when {
            LocalUserInfoManager.isManager() -> map["applyType"] = "1"
            LocalUserInfoManager.isDirector() -> map["applyType"] = "2"
            LocalUserInfoManager.isFullDB() -> map["applyType"] = "3"
            LocalUserInfoManager.isContractDB() -> map["applyType"] = "4"
            LocalUserInfoManager.isPartDB() -> map["applyType"] = "5"
        }
    } else {
        map["applyType"] = "0"
    }
    map["applyMemberKey"] = LocalUserInfoManager.getMemberKey()
    response(mRepo.applyReimbursementCost(OkhttpUtils.objToRequestBody(map)), success = {
        success()
    })
}
