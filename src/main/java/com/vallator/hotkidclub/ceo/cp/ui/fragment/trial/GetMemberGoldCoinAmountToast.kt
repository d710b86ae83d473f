/*
 * Shows the message from a gold coin amount response as a toast, and skips the toast when the
 * message is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldCoinAmount
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * @description  获取当前用户金币数量的toast信息
 */
internal object GetMemberGoldCoinAmountToast : (ObjectGoldCoinAmount) -> Unit {
    override fun invoke(response: ObjectGoldCoinAmount) {
        response.message?.let {
            showToast(it)
        }
    }
}
