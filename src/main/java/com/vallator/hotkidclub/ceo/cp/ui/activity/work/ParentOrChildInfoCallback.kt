/*
 * Passes the WorkBenchTools list carried by an ObjectNewWorkBenchTools response to a required
 * listener through a suspending function type.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewWorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

internal class ParentOrChildInfoCallback(
    private val success: (List<WorkBenchTools>) -> Unit
) : suspend (ObjectNewWorkBenchTools) -> Unit {
    override suspend fun invoke(tools: ObjectNewWorkBenchTools) {
        // Nothing is checked or copied here, so the list is forwarded exactly as the response
        // holds it.
        success(tools.data)
    }
}
