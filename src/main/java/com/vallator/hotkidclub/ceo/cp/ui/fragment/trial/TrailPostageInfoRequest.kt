/*
 * Requests a postage quote for the trial cart. It sends the member key, the address code (empty
 * when null), the channel id and each line's template key and quantity, and on success passes only
 * the response data to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun loadTrailPostageInfo(
    addressCode: String?,
    list: List<CartItemList>,
    model: TrialShopCarViewModel,
    successCallBack: (SmallPostageData) -> Unit
) {
    val map = mutableMapOf<String, Any?>()
    map["memberKey"] = LocalUserInfoManager.getMemberKey()
    map["addressCode"] = addressCode ?: ""
    map["channelId"] = LocalUserInfoManager.getChannelId()
    map["queryType"] = "TASTE"
    map["deliveryCountType"] = 2
    val ptList = arrayListOf<SmallPostageBean>()
    list.forEach { m ->
        ptList.add(SmallPostageBean(m.productTemplateKey, m.quantity))
    }
    map["ptList"] = ptList
    val requestBody = OkhttpUtils.objToRequestBody(map)

    // Only a success lambda is supplied here, so this function gives its caller no error callback.
    model.mRepo.getTrailPostageInfo(requestBody).response {
        successCallBack(it.data)
    }
}
