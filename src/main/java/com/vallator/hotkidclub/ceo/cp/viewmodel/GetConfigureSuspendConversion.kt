/*
 * Adapts a plain no-argument callback into a suspend call, running it once per invoke.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

class GetConfigureSuspendConversion(
    private val receiver: () -> Unit
) {
    suspend operator fun invoke() {
        receiver.invoke()
    }
}
