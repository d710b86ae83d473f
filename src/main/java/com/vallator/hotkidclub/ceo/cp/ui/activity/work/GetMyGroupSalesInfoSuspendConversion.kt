/*
 * Calling this object runs the stored no-argument receiver once and adds no suspension point.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

/**
 * Adapts a plain callback so it can be used where a suspend function is expected.
 */
class GetMyGroupSalesInfoSuspendConversion(private val receiver: () -> Unit) {
    suspend operator fun invoke() {
        receiver()
    }
}
