/*
 * Each invoke runs the wrapped callback immediately, without suspending itself.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Adapts a plain callback to a suspend function.
internal class LongGuideBdSalarySuspendConversion(
    private val receiver: () -> Unit,
) {
    suspend operator fun invoke() = receiver()
}
