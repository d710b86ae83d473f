/*
 * Treats the response's Boolean data as a show flag: true runs success and false runs
 * errorCallBack, and a null callback is skipped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

internal suspend fun SmallTerminalViewModel.getMemberPriceExamineConfigShowFlagResponse(
    bean: ObjectBooleanBean,
    errorCallBack: (() -> Unit)?,
    success: (() -> Unit)?
) {
    if (!bean.data) {
        errorCallBack?.invoke()
    } else {
        success?.invoke()
    }
}
