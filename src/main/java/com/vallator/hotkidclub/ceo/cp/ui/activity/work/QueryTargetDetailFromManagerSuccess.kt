/*
 * Suspend response handler that hands the response's data, possibly null, to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryTargetDetailFromManagerSuccess(
    private val success: ((BranchTaskBean?) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<BranchTaskBean>) -> Unit {
    override suspend fun invoke(it: ObjectBaseBeanWithNull<BranchTaskBean>) {
        // A null callback turns the whole call into a no-op.
        success?.invoke(it.data)
    }
}
