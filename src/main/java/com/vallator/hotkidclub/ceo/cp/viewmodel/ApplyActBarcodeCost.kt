/*
 * Sends an activity barcode cost application and calls success only when the response succeeds.
 * The caller's values go into a request map first. Fields taken from LocalUserInfoManager are
 * added after them: the channel, the applicant key and the apply type. That manager must therefore
 * hold the current user before this runs. The map is turned into a request body by OkhttpUtils and
 * posted through mRepo.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CommitSkuBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBarcodeViewModel.applyActBarcodeCost(
    memberKey: String,
    costFlowID: String,
    costTypeId: String,
    customerId: String,
    customerProfile: String,
    protocolStartDate: String,
    protocolEndDate: String,
    skuList: List<CommitSkuBean>,
    storeCustomerIdList: List<String>,
    totalAmount: Double,
    productGroupId: String,
    branch: String,
    proxy: Boolean,
    success: (ObjectAnyBean) -> Unit
) {
    val map = mutableMapOf<String, Any?>()
    map["channelId"] = LocalUserInfoManager.getChannelId()
    map["memberKey"] = memberKey
    map["costFlowID"] = costFlowID
    map["costTypeId"] = costTypeId
    map["customerId"] = customerId
    map["customerProfile"] = customerProfile
    map["protocolStartDate"] = protocolStartDate
    map["protocolEndDate"] = protocolEndDate
    map["skuList"] = skuList
    map["storeCustomerIdList"] = storeCustomerIdList
    map["totalAmount"] = totalAmount
    map["productGroupId"] = productGroupId
    // Only when the login type is 2 is businessId sent; if no business info is stored, it goes out
    // as an empty string.
    if (2 == BaseInfoManager.getLoginType()) {
        val businessInfo = LocalBusinessInfoManager.getBusinessInfo()
        map["businessId"] = businessInfo?.businessId ?: ""
    }
    // For an empty branch, branchName is left out of the body rather than sent blank.
    if (branch.isNotEmpty()) {
        map["branchName"] = branch
    }
    if (proxy) {
        // The first role check that matches sets applyType, in the order listed; if proxy is true
        // and no role matches, applyType is absent from the body.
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
    // applyMemberKey always comes from the logged-in user, whereas memberKey is the caller's
    // argument, so the two can differ in a proxy application.
    map["applyMemberKey"] = LocalUserInfoManager.getMemberKey()
    response(mRepo.applyActBarcodeCost(body = OkhttpUtils.objToRequestBody(map)), success = {
        success(it)
    })
}
