/*
 * Builds a response callback that copies the SKU month list into a new mutable list before calling
 * success. A null data field becomes an empty list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.GuideBdSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

fun shoppingGuideBdInventoryInfoHandler(success: ((List<GuideBdSkuMonthInfoBean>) -> Unit)?): suspend (ObjectBaseListBeanWithNull<GuideBdSkuMonthInfoBean>) -> Unit =  {
    val data = it.data
    success?.invoke(data?.toMutableList() ?: mutableListOf())
}
