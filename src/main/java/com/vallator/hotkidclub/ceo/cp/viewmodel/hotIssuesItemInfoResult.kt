/*
 * Forwards a hot-issue Question payload, possibly null, to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.Question
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun hotIssuesItemInfoResult(
    obbwn: ObjectBaseBeanWithNull<Question>,
    success: ((question: Question?) -> Unit)?
) {
    success?.invoke(obbwn.data)
}
