/*
 * Saves a brand-level inventory entry for a store: it builds the field map, posts it with
 * mRepo.saveSnapshotInfo and hands the boolean result to handleSaveSnapshotInfoResult, which
 * refreshes the totals on success. Unlike the real-time variant, it sends no stock month and no
 * display photos.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 保存品牌库存信息
 */
private suspend fun CustomerVisitInventoryViewModel.postSaveSnapshotInfo(
    type: Int,
    customerId: String,
    quantity: Int, //数量
    unit: String, //单位
    sku: String, //sku
    skuName: String, //sku名
    skuImageUrl: String, //图片地址
    boxNum: Int?, //箱数
    unitNum: Int?, //单品数
    callback: () -> Unit
) {
    val map = mutableMapOf<String, Any>()
    map["type"] = type
    map["customerId"] = customerId
    map["partnerMemberKey"] = LocalUserInfoManager.getMemberKey()
    map["quantity"] = quantity
    map["singlePackUnit"] = unit
    map["sku"] = sku
    map["skuName"] = skuName //品牌名称
    map["skuImageUrl"] = skuImageUrl //品牌图Url
    if (2 == BaseInfoManager.getLoginType()) {
        map["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: ""
    }
    // quantity is always sent, while boxNum and unitNum are added only when they are present.
    if (boxNum != null)
        map["boxNum"] = boxNum
    if (unitNum != null)
        map["unitNum"] = unitNum
    // When both counts are missing the entry is cleared, so deleteFlag=true is sent in place of
    // the counts.
    if (boxNum == null && unitNum == null) {
        map["deleteFlag"] = true
    }
    val requestBody = OkhttpUtils.objToRequestBody(map)
    val saveInvSnapshotInfo = mRepo.saveSnapshotInfo(requestBody)
    saveInvSnapshotInfo.response {
        handleSaveSnapshotInfoResult(it, type, customerId, callback)
    }
}
