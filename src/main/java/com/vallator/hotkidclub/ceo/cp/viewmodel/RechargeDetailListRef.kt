package com.vallator.hotkidclub.ceo.cp.viewmodel

/** Exposes a plain callback as a suspend function. */
internal class RechargeDetailListRef (private val receiver: () -> Unit): suspend () -> Unit {

    /**
     * Runs the plain callback.
     */
    override suspend operator fun invoke() {
        receiver()
    }

}
