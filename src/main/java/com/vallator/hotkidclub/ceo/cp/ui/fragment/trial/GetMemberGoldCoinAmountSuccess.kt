/*
 * Unwraps a gold coin amount response and hands its data to the callback; an instance serves as a
 * function from the response to Unit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.GoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount

/**
 * @description  获取当前用户金币数量 的Success逻辑
 */
internal class GetMemberGoldCoinAmountSuccess(
    private val successCallBack: (GoldCoinAmount) -> Unit
) :
    (ObjectGoldCoinAmount) -> Unit {
    override fun invoke(amount: ObjectGoldCoinAmount) {
        successCallBack(amount.data)
    }
}
