/*
 * Requests the postage for the tasting items in the cart and passes the returned data to a
 * callback. Member, channel and address values plus fixed query settings go into a map, the cart
 * lines are added as ptList, and the map is serialized into the request body.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * description : 获取试吃商品购物车运费信息
 */
internal suspend fun TrialShopCarViewModel.getTrailPostageInfo(addressCode: String?, list: MutableList<CartItemList>, successCallBack: ((SmallPostageData) -> Unit)) {
    val params = mapOf(
        "memberKey" to LocalUserInfoManager.getMemberKey(),
        "addressCode" to (addressCode ?: ""),
        "channelId" to LocalUserInfoManager.getChannelId(),
        "queryType" to "TASTE",
        "deliveryCountType" to 2
    ).toMutableMap().apply {
        // Only the template key and quantity of each cart line are sent, so an empty cart list
        // yields an empty ptList.
        val ptList = arrayListOf<SmallPostageBean>()
        list.forEach {
            val cp = SmallPostageBean(ptKey = it.productTemplateKey, quantity = it.quantity)
            ptList.add(cp)
        }
        this["ptList"] = ptList
    }
    val body = OkhttpUtils.objToRequestBody(params)
    val bean = mRepo.getTrailPostageInfo(body!!)
    bean.response {
        successCallBack(it)
    }
}
