/*
 * Unwraps the trial cart response and passes its TrialBean data to the callback; an instance is
 * itself a function over the response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean

/**
 * @description  获取试用购物车商品Success
 */
internal class GetCeoFreeCartItemSuccess(private val successCallBack: (TrialBean) -> Unit):
    (ObjectFreeCartItem) -> Unit {
    override fun invoke(item: ObjectFreeCartItem) {
        successCallBack(item.data)
    }
}
