/*
 * Passes the search result's list to handlerSkuData, using an empty list when it is null, then
 * gives callback the original data, which may still be null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

private suspend fun CustomerVisitInventoryViewModel.handleSkuInvInfoSearchResult(
    response: ObjectBaseListBeanWithNull<NewInventoryBean>,
    callback: (List<NewInventoryBean>?) -> Unit
) {
    //处理包装数据
    val data = response.data ?: mutableListOf()
    handlerSkuData(data)
    callback(response.data)
}
