/*
 * Wraps an optional callback as the success handler; when success is null, the response data is
 * dropped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SaveActCockInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun queryCockInfoSuccess(
    success: ((SaveActCockInfo) -> Unit)?
): suspend (ObjectBaseBeanWithNull<SaveActCockInfo>) -> Unit = {
    response -> success?.invoke(response.data) }
