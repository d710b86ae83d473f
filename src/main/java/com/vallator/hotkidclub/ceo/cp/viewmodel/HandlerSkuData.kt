/*
 * Fills in the real box and unit counts of each bean's month entries in place, matching months
 * against that bean's real list; nothing is returned.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean

internal suspend fun CustomerVisitInventoryViewModel.handlerSkuData(
    list: List<NewInventoryBean>
) {
    list.forEach {
        // Null lists act as empty lists.
        val skuInvMonthInfoList = it.skuInvMonthInfoList ?: mutableListOf()
        val realSkuInvMonthInfoList = it.realSkuInvMonthInfoList ?: mutableListOf()
        skuInvMonthInfoList.forEach loop@{ monthInfo ->
            if (realSkuInvMonthInfoList.isNotEmpty()) {
                // copy the real quantities from the first entry of the same month
                for (item in realSkuInvMonthInfoList) {
                    if (item.checkYearMonth == monthInfo.checkYearMonth) {
                        monthInfo.realBoxNum = item.boxNum
                        monthInfo.realUnitNum = item.unitNum

                        // Ends the search for this month entry; entries with no matching month
                        // keep their old real values.
                        return@loop
                    }
                }
            }

        }
    }
}

/*
 * Attaches to each SKU result every monthly record with the same sku, replacing its previous list;
 * a SKU with no match gets an empty list.
 */
fun handlerSkuData(
    resultData: List<GuideSkuBean>,
    skuData: MutableSet<GuideBdSkuMonthInfoBean>
) {
    resultData.forEach { result ->
        result.skuInfoMonthList = skuData.filter { it.sku == result.sku }.toMutableList()

    }
}
