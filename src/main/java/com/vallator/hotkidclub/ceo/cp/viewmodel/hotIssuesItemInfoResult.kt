/*
 * Forwards a hot-issue Question payload, possibly null, to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun hotIssuesItemInfoResult(
    response: ObjectBaseBeanWithNull<Question>,
    success: ((question: Question?) -> Unit)?
) {
    success?.invoke(response.data)
}
