/*
 * Builds the parameters for the free cart query, sends them through the view model's repository,
 * and passes the returned TrialBean to the success callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal class TrialShopCarViewModelGetCeoFreeCartItem1(
    private val payType: Int, private val substituteMemberKey: String?,
    private val viewModel: TrialShopCarViewModel,
    private val successCallBack: (TrialBean) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The map holds mixed value types, so the substitute entries can be added to it later.
        val parms = mutableMapOf(
            "cartType" to 0,
            "memberKey" to LocalUserInfoManager.getMemberKey(),
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        // Pay type 3 adds the substitute fields, and a null substituteMemberKey is sent as "0".
        if (payType == 3) {
            parms["substituteType"] = 1
            parms["substituteMemberKey"] = substituteMemberKey ?: "0"
        }
        viewModel.mRepo
            .getCeoFreeCartItem(OkhttpUtils.objToRequestBody(parms)!!)
            .response {
                // Only the response's data reaches the callback.
                successCallBack.invoke(it.data)
            }
    }
}
