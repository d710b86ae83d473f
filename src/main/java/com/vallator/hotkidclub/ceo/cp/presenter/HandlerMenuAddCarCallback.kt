/*
 * Mirrors a menu add-to-cart response into the local cart by productTemplateKey and ptKeyType
 * through the presenter, then forwards the response unchanged to success.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import kotlinx.coroutines.launch

class HandlerMenuAddCarCallback(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val presenter: WantProductPresenter,
    private val ptKeyType: Int,
    private val success: (BaseIModel<UpdateFreeCarBean>) -> Unit,
) : (BaseIModel<UpdateFreeCarBean>) -> Unit {
    override fun invoke(updateCarItem: BaseIModel<UpdateFreeCarBean>) {
        // Launched in the lifecycle scope: invoke returns immediately, and destroying the
        // lifecycle cancels the pending update.
        lifecycleScope.launch {
            presenter.updateShopCar(
                "${updateCarItem.data.productTemplateKey}",
                ptKeyType,
                updateCarItem.data.quantity,
            )
            // Reached only once the cart update has finished.
            success(updateCarItem)
        }
    }
}
