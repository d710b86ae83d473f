/*
 * Applies a dialog's add-to-cart response to the local cart by productTemplateKey and ptKeyType
 * through the presenter, then forwards the same response to success.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import kotlinx.coroutines.launch

class HandlerDialogAddCarCallback(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val presenter: WantProductPresenter,
    private val ptKeyType: Int,
    private val success: (BaseIModel<UpdateFreeCarBean>) -> Unit
) : (BaseIModel<UpdateFreeCarBean>) -> Unit {
    override fun invoke(updateCarItem: BaseIModel<UpdateFreeCarBean>) {
        // The work runs in the lifecycle scope, so invoke does not wait and the update stops if
        // the lifecycle is destroyed.
        lifecycleScope.launch {
            presenter.updateShopCar(
                "${updateCarItem.data.productTemplateKey}",
                ptKeyType,
                updateCarItem.data.quantity
            )
            // Called after the cart write so success sees the updated cart.
            success(updateCarItem)
        }
    }
}
