package com.vallator.hotkidclub.ceo.cp.viewmodel

/** Exposes a plain callback as a suspend function. */
internal class UserRechargeListHistoryRef (private val receiver: () -> Unit): suspend () -> Unit {

    /**
     * Delegates to the view model's companion conversion, passing the callback unchanged.
     */
    override suspend operator fun invoke() {
        SmallPreRechargeViewModel.getUserRechargeListHistorySuspendConversion(receiver)
    }

}
