/*
 * Forwards the performance detail in a single-object response to the optional success callback as
 * it is, so null data reaches the caller as null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PerformanceDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 接口返回数据解析
 * @param response ObjectBaseBeanWithNull<PerformanceDetailBean>
 * @param success Function1<[@kotlin.ParameterName] PerformanceDetailBean?, Unit>?
 */
internal fun handleDailyPerformanceDetail(
    response: ObjectBaseBeanWithNull<PerformanceDetailBean>,
    success: ((PerformanceDetailBean?) -> Unit)?,
) {
    success?.invoke(response.data)
}
