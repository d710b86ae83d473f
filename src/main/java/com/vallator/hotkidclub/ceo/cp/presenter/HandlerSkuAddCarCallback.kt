/*
 * Does the same cart update as the productTemplateKey callbacks, but keys the row by sku and
 * allows success to be absent. The private callback launches a separate block object in its
 * lifecycle scope, and that block calls updateSkuAddCarItem, which updates the cart and then calls
 * success.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Inlined at each call site; the sku is formatted into a string for updateShopCar, and success
 * runs only after that call returns.
 */
suspend inline fun updateSkuAddCarItem(
    presenter: WantProductPresenter,
    updateCarItem: BaseIModel<UpdateFreeCarBean>,
    ptKeyType: Int,
    success: (BaseIModel<UpdateFreeCarBean>) -> Unit,
) {
    presenter.updateShopCar(
        "${updateCarItem.data.sku}",
        ptKeyType,
        updateCarItem.data.quantity,
    )
    success(updateCarItem)
}

private class HandlerSkuAddCarCallback(
    val lifecycleScope: LifecycleCoroutineScope,
    val presenter: WantProductPresenter,
    val ptKeyType: Int,
    private val success: ((BaseIModel<UpdateFreeCarBean>) -> Unit)?,
) : Function1<BaseIModel<UpdateFreeCarBean>, Unit> {
    override fun invoke(updateCarItem: BaseIModel<UpdateFreeCarBean>) {
        lifecycleScope.launch(
            block = HandlerSkuAddCarBlock(presenter, updateCarItem, ptKeyType, success)
        )
    }
}

/**
 * The coroutine body of HandlerSkuAddCarCallback: updates the cart row by sku, then hands the item
 * to success (if any) once the update has finished.
 */
private class HandlerSkuAddCarBlock(
    private val presenter: WantProductPresenter,
    private val updateCarItem: BaseIModel<UpdateFreeCarBean>,
    private val ptKeyType: Int,
    private val success: ((BaseIModel<UpdateFreeCarBean>) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Wrapping the nullable success in a lambda means a missing callback is simply skipped.
        updateSkuAddCarItem(presenter, updateCarItem, ptKeyType) { success?.invoke(it) }
    }
}
