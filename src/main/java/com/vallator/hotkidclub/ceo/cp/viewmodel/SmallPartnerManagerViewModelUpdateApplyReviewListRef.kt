/*
 * Wraps a callback so it can run as a suspend invoke, which only calls receiver.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

/**
 * @Function: ref
 */
internal class SmallPartnerManagerViewModelUpdateApplyReviewListRef(
    /**
     * @param receiver 回调
     */
    private val receiver: (() -> Unit)
) {
    suspend operator fun invoke() {
        receiver()
    }
}
