/*
 * Passes a response's data to an optional callback; a null callback means nothing happens.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

suspend fun submitPersonSubmitToExamineSuccess(
    response: ObjectBaseBeanWithNull<Any>,
    success: ((Any?) -> Unit)?
) {
    success?.invoke(response.data)
}
