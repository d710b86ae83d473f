/*
 * Places a trial-cart order. Nullable inputs are sent with empty-string or zero defaults, and the
 * signed-in member key and channel id are added. The map is then turned into a request body for
 * the view model's repository, and the result goes to the error or success callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.TrialPlaceItemBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun placeTrailCarItemRequest(
    addressCode: String?,
    payFlag: Int,
    note: String?,
    applyReason: String?,
    needInvoice: Int?,
    invoiceCode: String?,
    deliveryFeeDiscount: Int,
    orderType: Int,
    customerNo: String?,
    customerName: String?,
    substituteMemberKey: String?,
    list: List<CartItemList>,
    model: TrialShopCarViewModel,
    errorCallBack: (ObjectFreeCarPlaceBean) -> Unit,
    successCallBack: (ObjectFreeCarPlaceBean) -> Unit
) {
    val map = mutableMapOf<String, Any?>()
    map["addressCode"] = addressCode ?: ""
    map["payFlag"] = payFlag
    map["applicationSource"] = "WP_MP"
    map["platform"] = "ANDROID"
    map["channel"] = "ANDROID"
    map["noteMember"] = note ?: ""
    map["applyReason"] = applyReason ?: ""
    map["needInvoice"] = needInvoice ?: 0
    map["invoiceCode"] = invoiceCode ?: ""
    map["deliveryFeeDiscount"] = deliveryFeeDiscount
    map["memberKey"] = LocalUserInfoManager.getMemberKey()
    map["channelId"] = LocalUserInfoManager.getChannelId()
    // orderType 1 sends shareMode "0". Type 2 sends "1" plus the customer number and name. Any
    // other value, such as 0 or 3, falls into the substitute branch.
    when (orderType) {
        1 -> {//自购
            map["shareMode"] = "0"

        }
        2 -> {//分享
            map["shareMode"] = "1"
            map["customerNo"] = customerNo ?: ""
            map["customerName"] = customerName ?: ""

        }
        else -> {//代客下单
            map["shareMode"] = "1"
            map["substituteType"] = 1
            // With no substitute key given, the signed-in member's own key is sent, so this field
            // is always present in this branch.
            val memberKey = substituteMemberKey ?: LocalUserInfoManager.getMemberKey()
            map["substituteMemberKey"] = memberKey
        }
    }
    // Only the template key and quantity of each cart line are sent, and an empty cart still sends
    // the request with no items.
    val items = arrayListOf<TrialPlaceItemBean>()
    list.forEach { m ->
        items.add(TrialPlaceItemBean(m.productTemplateKey, m.quantity))
    }
    map["items"] = items
    val requestBody = OkhttpUtils.objToRequestBody(map)
    model.mRepo.placeTrailCarItem(requestBody).response(errorCallBack, successCallBack)
}
