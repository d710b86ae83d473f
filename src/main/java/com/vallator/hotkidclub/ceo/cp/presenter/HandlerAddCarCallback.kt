/*
 * Turns an add-to-cart response into a local cart update: the callback writes the item's quantity
 * under its productTemplateKey for ptKeyType through the presenter, then passes the response on.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import androidx.lifecycle.LifecycleCoroutineScope
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import kotlinx.coroutines.launch

class HandlerAddCarCallback(
    private val lifecycleScope: LifecycleCoroutineScope,
    private val presenter: WantProductPresenter,
    private val ptKeyType: Int,
    private val success: (BaseIModel<UpdateFreeCarBean>) -> Unit,
) : (BaseIModel<UpdateFreeCarBean>) -> Unit {
    override fun invoke(updateCarItem: BaseIModel<UpdateFreeCarBean>) {
        // invoke returns at once; the update and success run later and are cancelled when the
        // lifecycle is destroyed.
        lifecycleScope.launch {
            presenter.updateShopCar(
                "${updateCarItem.data.productTemplateKey}",
                ptKeyType,
                updateCarItem.data.quantity,
            )
            // Runs only after updateShopCar has returned.
            success(updateCarItem)
        }
    }
}
