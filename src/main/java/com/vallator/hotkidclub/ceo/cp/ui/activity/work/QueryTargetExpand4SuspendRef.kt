/*
 * Adapts a plain no-argument callback to the suspend no-argument function type.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class QueryTargetExpand4SuspendRef(
    private val receiver: () -> Unit
) : suspend () -> Unit {
    // Suspend conversion: runs the plain function from a suspend context
    override suspend fun invoke() {
        receiver()
    }
}
