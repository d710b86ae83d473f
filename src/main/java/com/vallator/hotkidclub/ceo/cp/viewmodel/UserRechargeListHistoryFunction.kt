/*
 * invoke calls receiver once, directly, never suspending and returning nothing of its own.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

// Suspend adapter around a plain callback
private class UserRechargeListHistoryFunction(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver()
    }

}
