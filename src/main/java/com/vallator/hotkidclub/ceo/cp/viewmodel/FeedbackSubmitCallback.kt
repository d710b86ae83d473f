/*
 * Passes the whole submit response, unchanged, to a required callback when invoke runs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal class FeedbackSubmitCallback(
    private val successCallback: (ObjectAnyBean) -> Unit,
) {
    fun invoke(bean: ObjectAnyBean) {
        successCallback(bean)
    }
}
