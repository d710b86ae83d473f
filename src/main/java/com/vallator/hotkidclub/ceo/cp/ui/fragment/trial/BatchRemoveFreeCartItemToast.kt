/*
 * Shows the message from a batch-removal response as a toast; the object is itself a function from
 * that response to Unit.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * @description  batchRemoveFreeCartItem，显示toast信息
 */
internal object BatchRemoveFreeCartItemToast : (ObjectBooleanBean) -> Unit{
    override fun invoke(response: ObjectBooleanBean) {
        // No toast appears when the message is null.
        response.message?.let {
            showToast(it)
        }
    }
}
