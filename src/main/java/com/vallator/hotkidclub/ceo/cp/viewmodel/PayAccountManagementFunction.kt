/*
 * Each invoke calls receiver directly, with no suspension or result.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Suspend adapter around a plain callback
private class PayAccountManagementFunction(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver()
    }
}
