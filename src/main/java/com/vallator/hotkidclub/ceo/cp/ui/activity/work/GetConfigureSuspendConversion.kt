/*
 * Each invocation runs the stored receiver exactly once and never suspends by itself.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

/**
 * Adapts a plain callback so it can be used where a suspend function is expected.
 */
class GetConfigureSuspendConversion(private val receiver: () -> Unit) {
    suspend operator fun invoke() {
        receiver()
    }
}
