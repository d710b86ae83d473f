/*
 * Gives each inventory item the SKU info entries whose sku equals its own, changing the items in
 * place.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.cp.bean.ArrangeSkuInfoBean

/**
 * 为每个商品设置sku相同的月度库存数据
 */
internal fun matchSkuData(resultData: List<ArrangeInventoryBean>, skuData: Set<ArrangeSkuInfoBean>) {
    resultData.forEach {
        // An item with no matching entry gets an empty list, not null.
        val list = skuData.filter { itX ->
            itX.sku == it.sku
        }.toMutableList()
        it.skuInvMonthInfoList = list
    }
}
