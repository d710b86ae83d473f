/*
 * Hands the interlock system list to success, with an empty list when the reply has no data;
 * nothing is filtered or marked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.common.bean.InterlockSystemInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal suspend fun SmallSkuViewModel.queryInterlockResponse(
    response: ObjectBaseListBeanWithNull<InterlockSystemInfo>,
    success: ((data: List<InterlockSystemInfo>) -> Unit)?
) {
    success?.invoke(response.data ?: emptyList())
}
