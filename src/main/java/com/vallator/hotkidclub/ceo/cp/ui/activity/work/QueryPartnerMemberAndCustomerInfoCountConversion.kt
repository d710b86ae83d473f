/*
 * Each invocation calls the stored no-argument callback through a static helper on
 * SmallWorkBenchSubViewModel and returns that helper's result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

// Adapts a plain callback to the suspend form expected by the caller.
internal class QueryPartnerMemberAndCustomerInfoCountConversion(private val receiver: () -> Unit) {
    suspend operator fun invoke() =
        SmallWorkBenchSubViewModel.`queryPartnerMemberAndCustomerInfoCount$suspendConversion0`(receiver)
}
