/*
 * Stores a quantity update from the server in the local cart, then reloads the cart and passes the
 * result to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUpdateFreeCarBean
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

/**
 * description : 更新试吃商品数量
 */
internal suspend fun TrialShopCarViewModel.updateTrailCarItemSuccess(bean: ObjectUpdateFreeCarBean, payType: Int, substituteMemberKey: String?, successCallBack: ((TrialBean) -> Unit)) {
    bean.data.apply {
        // Writes the returned quantity under its template key before the reload runs.
        GreenDaoUtils.updateOneShopCar(productTemplateKey, 1, quantity)
    }
    getCeoFreeCartItem(false, payType, substituteMemberKey, successCallBack)
}
