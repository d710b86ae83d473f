/*
 * Hands the Question carried by a hot-issue response, which may be null, to an optional success
 * callback. With no callback, the call does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class HotIssuesItemInfoCallback(private val success: ((Question?) -> Unit)?) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<Question>) {
        success?.invoke(response.data)
    }
}
