/*
 * Builds the body of an activity barcode cost application and sends it through mRepo. Caller
 * arguments and the channel ID go into a string-keyed map, and some keys are added only under
 * conditions. applyType is picked from the proxy flag and the user's role, and the current user's
 * member key is added last. OkhttpUtils.objToRequestBody serializes the map, and the optional
 * success callback is invoked inside the response block.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CommitSkuBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun SmallBarcodeViewModel.applyActBarcodeCostRequest(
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
    success: (() -> Unit)? = null
) {
    val map = mutableMapOf<String, Any>()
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

    // businessId is sent only when the login type is 2; when business info is missing, an empty
    // string is sent instead of dropping the key.
    if (2 == BaseInfoManager.getLoginType()) {
        map["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId.orEmpty()
    }
    // An empty branch leaves branchName out of the body entirely.
    if (branch.isNotEmpty()) {
        map["branchName"] = branch
    }

    if (proxy) {
        // 代填时按当前身份区分申请类型，无匹配身份则不传
        when {
            // Roles are tested in this order and the first match wins, so a user who is both
            // manager and director sends "1".
            LocalUserInfoManager.isManager() -> map["applyType"] = "1"
            LocalUserInfoManager.isDirector() -> map["applyType"] = "2"
            LocalUserInfoManager.isFullDB() -> map["applyType"] = "3"
            LocalUserInfoManager.isContractDB() -> map["applyType"] = "4"
            LocalUserInfoManager.isPartDB() -> map["applyType"] = "5"
        }
    } else {
        map["applyType"] = "0"
    }
    // Always taken from the logged-in user, independent of the memberKey argument.
    map["applyMemberKey"] = LocalUserInfoManager.getMemberKey()

    mRepo.applyActBarcodeCost(OkhttpUtils.objToRequestBody(map)).response {
        success?.invoke()
    }
}
