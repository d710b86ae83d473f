/*
 * Lets a plain no-argument callback be passed wherever a suspend no-argument function is expected.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

internal class QueryTargetDataForOrganizationSuspendRef(
    private val receiver: () -> Unit
) : suspend () -> Unit {
    // Suspend conversion: runs the plain function from a suspend context
    override suspend fun invoke() {
        receiver()
    }
}
