package com.vallator.hotkidclub.ceo.cp.ui.fragment

/**
 * Predicate callback that answers false for every position passed in.
 */
private object ShopCarAlwaysFalse : (Int) -> Boolean {

    override fun invoke(it: Int): Boolean {
        return false
    }
}
