/*
 * After a cart item update, writes the returned template key's quantity into the local GreenDao
 * cart, then reloads the trial cart through the view model with the same pay type and substitute
 * key.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

internal suspend fun updateTrailCarItemSuccess(
    model: TrialShopCarViewModel,
    payType: Int,
    substituteMemberKey: String?,
    successCallBack: (TrialBean) -> Unit,
    bean: ObjectUpdateFreeCarBean
) {
    bean.data.let {
        GreenDaoUtils.updateOneShopCar(it.productTemplateKey, 1, it.quantity)
        model.getCeoFreeCartItem(false, payType, substituteMemberKey, successCallBack)
    }
}
