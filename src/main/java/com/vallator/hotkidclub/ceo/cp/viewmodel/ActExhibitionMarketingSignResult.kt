/*
 * Forwards the Boolean payload of a sign-in response to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

/**
 * 处理结果
 *
 * @param bean ObjectBooleanBean
 * @param success Function1<Boolean, Unit>?
 */
internal suspend fun actExhibitionMarketingSignResult(
    bean: ObjectBooleanBean,
    success: ((Boolean) -> Unit)?
) {
    // Nothing runs when no callback is given.
    success?.invoke(bean.data)
}
