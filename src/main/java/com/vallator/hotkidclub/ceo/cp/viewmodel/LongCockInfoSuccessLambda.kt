/*
 * Wraps an optional callback as the suspend success handler for a response carrying
 * ActLongCockInfo.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ActLongCockInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class LongCockInfoSuccessLambda(
    private val success: ((ActLongCockInfo) -> Unit)?,
) {
    suspend operator fun invoke(it: ObjectBaseBeanWithNull<ActLongCockInfo>) {
        // A null callback makes this a no-op.
        success?.invoke(it.data)
    }
}
