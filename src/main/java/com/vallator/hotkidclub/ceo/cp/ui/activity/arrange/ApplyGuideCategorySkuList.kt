/*
 * Passes the fetched SKU list to handlerSkuData, then to the optional success callback. A null
 * data field becomes an empty list, so both steps still run.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.bean.ArrangeInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 处理查询到的sku列表数据
 */
internal suspend fun SmallBArrangeViewModel.applyGuideCategorySkuList(
    response: ObjectBaseListBeanWithNull<ArrangeInventoryBean>,
    success: ((List<ArrangeInventoryBean>) -> Unit)?,
) {
    val skuList = response.data ?: mutableListOf()

    handlerSkuData(skuList)

    success?.invoke(skuList)
}
