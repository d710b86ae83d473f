package com.vallator.hotkidclub.ceo.cp.ui.fragment

/**
 * Predicate over list positions that never rejects one, even if out of range.
 */
object ShopCarNumberFilter : Function1<Int, Boolean> {
    override fun invoke(position: Int): Boolean {
        // Every position is accepted
        return true
    }
}
