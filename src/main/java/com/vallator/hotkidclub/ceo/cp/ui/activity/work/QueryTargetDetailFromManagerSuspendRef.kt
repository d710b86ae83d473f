/*
 * Lets a plain no-argument callback be used where a suspend no-argument function is required.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class QueryTargetDetailFromManagerSuspendRef(
    private val receiver: () -> Unit
) : suspend () -> Unit {
    // Suspend conversion: runs the plain function from a suspend context
    override suspend fun invoke() {
        receiver()
    }
}
