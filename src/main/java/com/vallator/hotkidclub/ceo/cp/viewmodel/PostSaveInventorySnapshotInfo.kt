/*
 * Builds the request for saving a store's real-time SKU inventory snapshot and posts it through
 * mRepo. It then hands the boolean result, with type, customerId and callback, to
 * handleSaveInventorySnapshotInfoResult so that a success can refresh the totals.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalBusinessInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 新增门店巡检实时库存
 */
private suspend fun CustomerVisitInventoryViewModel.postSaveInventorySnapshotInfo(
    type: Int,
    customerId: String, //门店id
    quantity: Int, //数量
    unit: String, //单位
    sku: String, //sku
    skuName: String, //商品名称
    skuImageUrl: String, //商品图地址
    checkYearMonth: String, //库存年月
    skuDisplayImageUrls: MutableList<String>?, //商品陈列照片
    boxNum: Int?, //箱数
    unitNum:Int?, // 单品数
    callback: () -> Unit
) {
    val map = mutableMapOf<String, Any>()
    map["type"] = type
    map["customerId"] = customerId
    map["partnerMemberKey"] = LocalUserInfoManager.getMemberKey() //合伙人memberKey
    map["quantity"] = quantity //数量
    map["singlePackUnit"] = unit
    map["sku"] = sku
    map["skuName"] = skuName
    map["skuImageUrl"] = skuImageUrl
    map["checkYearMonth"] = checkYearMonth //库存年月
    // Display photos are sent only when the list is non-null and non-empty; otherwise the key is
    // left out of the request.
    if(skuDisplayImageUrls != null && skuDisplayImageUrls.isNotEmpty())map["skuDisplayImageUrls"] = skuDisplayImageUrls //商品陈列照
    boxNum?.let { map["boxNum"] = boxNum } //箱数
    unitNum?.let { map["unitNum"] = unitNum } //单品数
    // When neither a box count nor a unit count is given, the entry is flagged for deletion: for
    // example, boxNum=null and unitNum=null adds deleteFlag=true.
    if (boxNum == null && unitNum == null) {
        map["deleteFlag"] = true
    }
    // Only login type 2 adds businessId, and it falls back to an empty string when no business
    // info is stored.
    if (2 == BaseInfoManager.getLoginType()) {
        map["businessId"] = LocalBusinessInfoManager.getBusinessInfo()?.businessId ?: "" //登录类型为2时传入businessId
    }

    val requestBody = OkhttpUtils.objToRequestBody(map)
    val saveInvSnapshotInfo = mRepo.saveInventorySnapshotInfo(requestBody)
    saveInvSnapshotInfo.response {
        handleSaveInventorySnapshotInfoResult(it, type, customerId, callback)
    }
}
