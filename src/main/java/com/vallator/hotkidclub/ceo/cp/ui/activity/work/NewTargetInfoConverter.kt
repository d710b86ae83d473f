/*
 * Runs the stored target lambda in a suspending call and returns its result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class NewTargetInfoConverter(private val target: () -> Any) {
    suspend operator fun invoke() = target()
}
