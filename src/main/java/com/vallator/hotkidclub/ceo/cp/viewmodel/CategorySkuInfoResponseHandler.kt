/*
 * Turns a category-SKU list response into a non-null list, then hands it first to handlerSkuData
 * and then to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 接口返回数据解析
 * @param response ObjectBaseListBeanWithNull<CategorySkuInfoBean>
 * @param success Function1<[@kotlin.ParameterName] List<CategorySkuInfoBean>?, Unit>?
 */
internal suspend fun SmallOffLineViewModel.handleCategorySkuInfo(
    response: ObjectBaseListBeanWithNull<CategorySkuInfoBean>,
    success: ((List<CategorySkuInfoBean>?) -> Unit)?,
) {
    // Null data becomes an empty list, so neither handlerSkuData nor the callback receives null.
    val skuList: List<CategorySkuInfoBean> = response.data ?: arrayListOf()
    handlerSkuData(skuList)
    success?.invoke(skuList)
}
