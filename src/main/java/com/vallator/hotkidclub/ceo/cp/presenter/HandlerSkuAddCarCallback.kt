package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.UpdateFreeCarBean

suspend inline fun updateSkuAddCarItem(
    presenter: WantProductPresenter,
    updateCarItem: BaseIModel<UpdateFreeCarBean>,
    ptKeyType: Int,
    success: (BaseIModel<UpdateFreeCarBean>) -> Unit,
) {
    // This is keyed by sku, not productTemplateKey; success runs only after it completes.
    presenter.updateShopCar(
        "${updateCarItem.data.sku}",
        ptKeyType,
        updateCarItem.data.quantity,
    )
    success(updateCarItem)
}
