/*
 * Wraps a no-argument action so it can be passed where a suspending function is expected.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

// Adapts a plain function to a suspend function.
internal class WorkSpaceTrialJobTaskReference(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend operator fun invoke() = receiver()
            }
