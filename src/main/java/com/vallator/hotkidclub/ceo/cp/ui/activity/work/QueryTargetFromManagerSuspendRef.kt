/*
 * Lets a plain no-argument callback stand in where a suspend no-argument function is needed.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class QueryTargetFromManagerSuspendRef(
    private val receiver: () -> Unit
) : suspend () -> Unit {
    // Suspend conversion: runs the plain function from a suspend context
    override suspend fun invoke() {
        receiver()
    }
}
