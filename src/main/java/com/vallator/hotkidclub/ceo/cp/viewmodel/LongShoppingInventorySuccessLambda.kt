/*
 * Gives the optional callback a mutable copy of the response's list data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class LongShoppingInventorySuccessLambda(
    private val success: ((List<GuideBdSkuMonthInfoBean>) -> Unit)?,
) {
    suspend operator fun invoke(it: ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>) {
        // A null data field becomes an empty list, so the callback never receives null.
        success?.invoke(it.data?.toMutableList() ?: mutableListOf())
    }
}
