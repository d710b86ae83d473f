/*
 * Callback that finishes the given SmallPreConfirmOrderActivity whenever it is invoked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

class SmallPreConfirmOrderActivityFinishThis(
    private val activity: SmallPreConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
