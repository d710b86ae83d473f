/*
 * Closes the given order activity when invoked as a no-argument callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

internal class SmallConfirmOrderActivityFinishThisCallback(private val activity:SmallConfirmOrderActivity)
    :Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
