/*
 * Forwards a successful submit response unchanged to the callback it was built with.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal class SubmitSuccessHandler(
    private val successCallback: (ObjectAnyBean) -> Unit
) : suspend (ObjectAnyBean) -> Unit {
    override suspend fun invoke(data: ObjectAnyBean) {
        successCallback(data)
    }
}
