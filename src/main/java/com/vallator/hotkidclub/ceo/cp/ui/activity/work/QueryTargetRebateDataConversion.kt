/*
 * Suspend-callable wrapper that just runs the given no-argument callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class QueryTargetRebateDataConversion(private val receiver: () -> Unit) {

    suspend operator fun invoke() =
        receiver()
}
