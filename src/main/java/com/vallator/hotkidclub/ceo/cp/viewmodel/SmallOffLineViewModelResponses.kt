/*
 * The reply handlers of SmallOffLineViewModel's save, list and status calls, and the merge of the
 * locally kept inventory entries into the SKU lists the server answers.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.LineInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 保存活动表现信息: success gets the server's answer.
 */
internal fun saveActExhibitionPerformanceInfoResponse(
    success: ((Boolean) -> Unit)?
): suspend (ObjectBooleanBean) -> Unit = {
    success?.invoke(it.data)
}

/**
 * 保存sku库存: success gets the server's answer.
 */
internal fun saveActExhibitionInventoryInfoResponse(
    success: ((Boolean) -> Unit)?
): suspend (ObjectBooleanBean) -> Unit = {
    success?.invoke(it.data)
}

/**
 * sku品线列表: the lines as the server sends them, null when it sends none.
 */
internal fun queryActExhibitionSkuListResponse(
    success: ((MutableList<LineInfoBean>?) -> Unit)?
): suspend (ObjectBaseListBeanWithNull<LineInfoBean>) -> Unit = {
    success?.invoke(it.data?.toMutableList())
}

/**
 * 修改活动状态: success runs when the server reports the change done.
 */
internal fun updateActExhibitionEventStatusResponse(
    success: (() -> Unit)?
): suspend (ObjectBooleanBean) -> Unit = {
    if (it.data) success?.invoke()
}

/**
 * Gives each SKU of the answer the inventory entry kept locally for the same sku, supplier and
 * channel (null when none is kept).
 */
internal fun handlerSkuDataWork(resultData: List<CategorySkuInfoBean>, isData: MutableSet<OffLineSkuInfoBean>) {
    resultData.forEach { result ->
        result.offLineSkuInfo = isData.firstOrNull { it.getSKUEquals() == result.getSKUEquals() }
    }
}
