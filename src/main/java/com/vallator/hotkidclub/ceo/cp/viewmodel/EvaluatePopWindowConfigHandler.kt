/*
 * Passes the data of an evaluate pop response to an optional callback through an operator invoke.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.EvaluatePopBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class EvaluatePopWindowConfigHandler(
    private val success: ((
        EvaluatePopBean
    ) -> Unit)?
) {

    suspend operator fun invoke(
        response: ObjectBaseBeanWithNull<EvaluatePopBean>
    ) {
        // Nothing runs when no callback was given.
        success?.invoke(response.data)
    }
}
