/*
 * Suspend handler that unwraps the TrialBean from an ObjectFreeCartItem response and passes it
 * straight to the success callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectFreeCartItem
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean

internal class TrialShopCarViewModelGetCeoFreeCartItem11(
    private val successCallBack: (TrialBean) -> Unit
) : suspend (ObjectFreeCartItem) -> Unit {
    override suspend fun invoke(item: ObjectFreeCartItem) {
        successCallBack.invoke(item.data)
    }
}
