/*
 * Submits the tasting cart as an order and sends the server's answer to either the error or the
 * success callback. A parameter map is built from the address, pay flag, note, reason, invoice
 * fields and fixed source values, with null strings sent as empty and a null needInvoice sent as
 * 0. The orderType then adds the sharing fields, the cart lines are attached as items, and the map
 * is serialized for the repository.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.TrialPlaceItemBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCarPlaceBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * description : 购物车-去结算
 */
internal suspend fun TrialShopCarViewModel.placeTrailCarItem(
    addressCode: String?,
    payFlag: Int,
    note: String?, applyReason: String?, needInvoice: Int?, invoiceCode: String?,
    deliveryFeeDiscount: Int, orderType: Int, customerNo: String?, customerName: String?, substituteMemberKey: String?,
    list: MutableList<CartItemList>,
    errorCallBack: (ObjectFreeCarPlaceBean) -> Unit,
    successCallBack: (ObjectFreeCarPlaceBean) -> Unit
) {
    val param = mapOf(
        "addressCode" to (addressCode ?: ""),
        "payFlag" to payFlag,
        "applicationSource" to "WP_MP",
        "platform" to "ANDROID",
        "channel" to "ANDROID",
        "noteMember" to (note ?: ""),
        "applyReason" to (applyReason ?: ""),//申请原因
        "needInvoice" to (needInvoice ?: 0),//默认0
        "invoiceCode" to (invoiceCode ?: ""),
        "deliveryFeeDiscount" to deliveryFeeDiscount,
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "channelId" to LocalUserInfoManager.getChannelId()
    ).toMutableMap().apply {
        // An orderType of 1 sets shareMode "0"; 2 sets shareMode "1" plus the customer number and
        // name; any other value sets shareMode "1", substituteType 1 and the substitute member
        // key.
        when (orderType) {
            1 -> {
                this["shareMode"] = "0"
            }
            2 -> {
                this["shareMode"] = "1"
                this["customerNo"] = customerNo ?: ""
                this["customerName"] = customerName ?: ""
            }
            else -> {
                this["shareMode"] = "1"
                this["substituteType"] = 1
                this["substituteMemberKey"] = substituteMemberKey ?: ""

            }
        }
    }
    // Each cart line is reduced to its template key and quantity before the list is stored under
    // items.
    val tmpList = ArrayList<TrialPlaceItemBean>()
    list.forEach {
        val cp = TrialPlaceItemBean(productTemplateKey = it.productTemplateKey, quantity = it.quantity)
        tmpList.add(cp)
    }
    param["items"] = tmpList
    val body = OkhttpUtils.objToRequestBody(param)
    val bean = mRepo.placeTrailCarItem(body!!)
    bean.response(errorCallBack, successCallBack)
}
