/*
 * Delivers the nullable WorkBenchTools list from an ObjectNewWorkBenchTools response to a required
 * listener, which is called on every invocation.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectNewWorkBenchTools
import com.vallator.hotkidclub.ceo.mvvm.network.WorkBenchTools

class GetParentOrChildInfoCallback(
    private val success: ((List<WorkBenchTools>?) -> Unit)
) {
    suspend operator fun invoke(tools: ObjectNewWorkBenchTools) {
        success.invoke(tools.data)
    }
}
