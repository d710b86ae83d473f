/*
 * Suspending wrapper that runs target and returns its result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class MemberChangeInfoConverter(private val target: () -> Any) {
    suspend operator fun invoke() = target()
}
