/*
 * Adapts a cart-amount response to a plain callback so that success always gets a non-null bean.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarAmountBean

class FreeCarAmountCountCallback(private val success: (UpdateFreeCarAmountBean) -> Unit) :
    (BaseIModel<UpdateFreeCarAmountBean>) -> Unit {
    override fun invoke(amount: BaseIModel<UpdateFreeCarAmountBean>) {
        // Null data becomes a bean of zeros with a null last field.
        success(amount.data ?: UpdateFreeCarAmountBean(0.0, 0.0, 0, 0.0, null))
    }
}
