/*
 * Marks small markets in a response as selected when their id is in the given id list. It changes
 * the beans in place and returns nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/*************************
 * @Package: com.vallator.hotkidclub.ceo.cp.viewmodel
 * @remark：小市场标记默认选择
 *************************/

private class SmallMarketSelectionMarker(
    private val response: ObjectBaseListBeanWithNull<SmallMarketBean>,
    private val checkArrayId: ArrayList<String>
) {

    suspend operator fun invoke() {
        val selectMarkets = arrayListOf<SmallMarketBean>()

        response.data?.forEach {
            // The list holds non-null Strings, so a market with a null smallMarketId is never
            // matched.
            if (checkArrayId.contains(it.smallMarketId)) {
                selectMarkets.add(it)
            }
        }

        // This only sets isSelect to true. Markets already selected but not in the list stay
        // selected.
        selectMarkets.forEach {
            it.isSelect = true
        }
    }

}
