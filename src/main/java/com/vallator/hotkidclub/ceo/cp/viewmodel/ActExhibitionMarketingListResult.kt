/*
 * Hands the payload of a list response to an optional success callback and does nothing else with
 * the response.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActExhibitionMarketingBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 处理结果
 *
 * @param response ObjectBaseBeanWithNull<ActExhibitionMarketingBean>
 * @param success Function1<ActExhibitionMarketingBean, Unit>
 */
private suspend fun actExhibitionMarketingListResult(
    response: ObjectBaseBeanWithNull<ActExhibitionMarketingBean>,
    success: ((ActExhibitionMarketingBean?) -> Unit)?
) {
    // The data may be null and is forwarded as it is.
    success?.invoke(response.data)
}
