/*
 * Turns a response callback into one that hands only the group cart data from the response to an
 * optional success handler.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.cp.bean.GroupCarBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel

@JvmInline
private value class CombinationCartCallback(
    val success: ((GroupCarBean) -> Unit)?
) : Function1<BaseIModel<GroupCarBean>, Unit> {
    override fun invoke(it: BaseIModel<GroupCarBean>) {
        // Nothing happens when no success handler was given.
        this.success?.invoke(it.data)
    }

}
