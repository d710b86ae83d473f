/*
 * Handles the response to deleting a free cart item. Empty data calls the error callback; any
 * other result reloads the free cart through the view model with the same pay type, substitute key
 * and success callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectDelFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

internal class TrialShopCarViewModelDelTrailCarItem11(
    private val delProductError: () -> Unit, private val viewModel: TrialShopCarViewModel,
    private val payType: Int, private val substituteMemberKey: String?,
    private val successCallBack: (TrialBean) -> Unit, private val item: CartItemList
) : suspend (ObjectDelFreeCarBean) -> Unit {
    override suspend fun invoke(bean: ObjectDelFreeCarBean) {
        if (bean.data.isEmpty()) {
            delProductError()
        } else {
            viewModel.getCeoFreeCartItem(
                false, payType,
                substituteMemberKey, successCallBack
            )
        }
        // Runs after either branch, so the local product record is deleted whether or not the
        // server returned data.
        GreenDaoUtils.deleteOneShopCar(item.productTemplateKey, 1)
    }
}
