/*
 * Unwraps a single-object reply and forwards its nullable EvaluatePopBean to the success callback,
 * doing nothing when no callback was supplied.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class EvaluatePopWindowConfigResponseHandler(
    private val success: ((EvaluatePopBean?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<EvaluatePopBean>) -> Unit {
    override suspend fun invoke(result: ObjectBaseBeanWithNull<EvaluatePopBean>) {
        success?.invoke(result.data)
    }
}
