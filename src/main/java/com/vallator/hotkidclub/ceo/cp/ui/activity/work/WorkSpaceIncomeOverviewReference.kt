/*
 * Lets a plain no-argument action go wherever a suspending no-argument function is required.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

// Adapts a plain function to a suspend function.
internal class WorkSpaceIncomeOverviewReference(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend operator fun invoke() = receiver()
            }
