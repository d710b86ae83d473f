/*
 * Each invocation runs the stored callback through a static helper on SmallWorkBenchSubViewModel
 * and returns its result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

// Adapts a plain callback to the suspend form expected by the caller.
internal class QueryTargetDataConversion(private val receiver: () -> Unit) {
    suspend operator fun invoke() =
        SmallWorkBenchSubViewModel.`queryTargetData$suspendConversion0`(receiver)
}
