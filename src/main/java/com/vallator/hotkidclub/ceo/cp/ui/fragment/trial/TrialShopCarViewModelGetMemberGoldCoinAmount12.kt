/*
 * Suspend handler that unwraps the GoldCoinAmount carried in an ObjectGoldCoinAmount response and
 * delivers it to the success callback unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount

internal class TrialShopCarViewModelGetMemberGoldCoinAmount12(private val successCallBack: (GoldCoinAmount) -> Unit) :
    suspend (ObjectGoldCoinAmount) -> Unit {
    override suspend fun invoke(amount: ObjectGoldCoinAmount) {
        successCallBack.invoke(amount.data)
    }
}
