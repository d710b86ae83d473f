/*
 * Forwards the data of a brand-choice response to an optional callback; when the callback is null,
 * invoking does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.BrandChoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class BrandChoiceResponseHandler(
    private val success: ((BrandChoiceBean) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<BrandChoiceBean>) {
        success?.invoke(response.data)
    }
}
