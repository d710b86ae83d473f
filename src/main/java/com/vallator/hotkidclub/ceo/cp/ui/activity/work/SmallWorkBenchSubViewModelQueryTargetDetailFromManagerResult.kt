/*
 * Forwards the branch task payload, null or not, to the success callback if present, and changes
 * no other state.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun handleQueryTargetDetailFromManagerResult(
    response: ObjectBaseBeanWithNull<BranchTaskBean>,
    success: ((BranchTaskBean?) -> Unit)?
) {
    success?.invoke(response.data)
}
