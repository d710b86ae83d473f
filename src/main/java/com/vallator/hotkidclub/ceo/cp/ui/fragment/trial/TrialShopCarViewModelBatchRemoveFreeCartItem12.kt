/*
 * Suspend callback that hands the boolean data of an ObjectBooleanBean response to an optional
 * success callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal class TrialShopCarViewModelBatchRemoveFreeCartItem12(private val successCallBack: ((Boolean) -> Unit)?) :
    suspend (ObjectBooleanBean) -> Unit {
    override suspend fun invoke(bean: ObjectBooleanBean) {
        // Nothing happens when no callback was given.
        successCallBack?.invoke(bean.data)
    }
}
