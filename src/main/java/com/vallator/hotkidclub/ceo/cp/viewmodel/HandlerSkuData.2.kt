/*
 * Attaches to each SKU result every monthly record with the same sku, replacing its previous list;
 * a SKU with no match gets an empty list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean

fun handlerSkuData(
    resultData: List<GuideSkuBean>,
    skuData: MutableSet<GuideBdSkuMonthInfoBean>
) {
    resultData.forEach { result ->
        result.skuInfoMonthList = skuData.filter { it.sku == result.sku }.toMutableList()

    }
}
