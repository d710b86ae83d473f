/*
 * Replaces the stored cart rows for one ptKeyType with the server's list: it deletes that type's
 * rows first, then writes each item's quantity, so null data leaves the type empty.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils

fun syncExitsCarInfo(ptKeyType: Int, bean: BaseIModel<List<CartItemList>>) {
    // 更新之前先删除当前分类历史购物车信息
    GreenDaoUtils.deleteShopCarForType(ptKeyType)
    // 更新购物车数量
    bean.data?.forEach {
        when (ptKeyType) {
            // Type 2 keys rows by sku; every other type keys them by productTemplateKey.
            2 -> {
                GreenDaoUtils.updateOneShopCar(it.sku, ptKeyType, it.quantity)
            }
            else -> {
                GreenDaoUtils.updateOneShopCar(it.productTemplateKey, ptKeyType, it.quantity)
            }
        }
    }
}
