/*
 * Builds the inventory success handler; null data reaches the listener as an empty mutable list,
 * so the listener is never passed null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal fun specifiedSkuInventorySuccess(
    success: ((skuData: List<OffLineSkuInfoBean>?) -> Unit)?
): (suspend (data: ObjectBaseListBeanWithNull<OffLineSkuInfoBean>) -> Unit) = {
    success?.invoke(it.data?.toMutableList() ?: mutableListOf())
}
