/*
 * Builds the request map for loading the trial cart, with member and channel taken from
 * LocalUserInfoManager, and sends it through the view model's repository. A successful result goes
 * to GetCeoFreeCartItemSuccess, which unwraps it for successCallBack. Only a pay type of 3 adds
 * the substitute fields.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * @description  获取试用购物车商品
 */
internal class GetCeoFreeCartItemRequest(
    private val payType: Int,
    private val substituteMemberKey: String?,
    private val model: TrialShopCarViewModel,
    private val successCallBack: (TrialBean) -> Unit
) {
    // 0：试用商品车
    private val CART_TYPE = 0
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun fetch() {
        val map: MutableMap<String, Any> = mutableMapOf()
        map["cartType"] = CART_TYPE
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        map["channelId"] = LocalUserInfoManager.getChannelId()
        //如果是代人下单
        if (payType == 3){
            //代下单的替补类型
            map["substituteType"] = 1
            // With a null substitute key, the current member's own key is sent, so pay type 3 with
            // no key gives the same value as memberKey.
            map["substituteMemberKey"] = substituteMemberKey ?: LocalUserInfoManager.getMemberKey()
        }

        model.mRepo.getCeoFreeCartItem(OkhttpUtils.objToRequestBody(map)).run {
            response(this, successCps = GetCeoFreeCartItemSuccess(successCallBack))
        }
    }
}
