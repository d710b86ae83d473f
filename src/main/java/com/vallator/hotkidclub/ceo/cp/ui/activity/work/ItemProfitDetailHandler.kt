/*
 * Delivers a response's list of item profit entries to an optional callback, unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ItemProfitBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class ItemProfitDetailHandler internal constructor(private val success: ((List<ItemProfitBean>) -> Unit)?) {

    suspend operator fun invoke(response: ObjectBaseListBeanWithNull<ItemProfitBean>) {
        // A null list arrives as an empty list, so the callback needs no null check.
        success?.invoke(response.data.orEmpty())
    }
}
