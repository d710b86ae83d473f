/*
 * Runs the batch download callback for any reply, without reading the bean's contents.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

/**
 * 批量下载订单报表
 */
suspend fun handleBatchDownloadOrderStatementResponse(
    bean: ObjectAnyBean,
    success: (() -> Unit)?
) {
    success?.invoke()
}
