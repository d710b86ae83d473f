/*
 * Adapts a plain no-argument callback so it can be run as a suspend no-argument function.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class QueryTargetInfoByTargetIdSuspendRef(
    private val receiver: () -> Unit
) : suspend () -> Unit {
    // Suspend conversion: runs the plain function from a suspend context
    override suspend fun invoke() {
        receiver()
    }
}
