/*
 * Replaces the locally stored cart entries of one cart type with those from a server response. It
 * clears that type, then writes the quantity of each cart item.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.cp.bean.PreShopCarBean
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

fun updatePreCommodityCart(
    ptKeyType: Int,
    model: BaseIModel<List<PreShopCarBean>>
) {
    // Deleting first drops items missing from the response. Null data leaves this type empty.
    GreenDaoUtils.deleteShopCarForType(ptKeyType)
    model.data?.forEach {
        it.cartInfos?.forEach {
            // type 2 carts are keyed by sku, the others by product template key
            if (ptKeyType == 2) {
                GreenDaoUtils.updateOneShopCar(it.sku, ptKeyType, it.quantity)
            } else {
                GreenDaoUtils.updateOneShopCar(it.productTemplateKey, ptKeyType, it.quantity)
            }
        }
    }
}
