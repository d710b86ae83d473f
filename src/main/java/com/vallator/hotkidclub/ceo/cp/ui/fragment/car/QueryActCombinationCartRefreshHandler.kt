/*
 * Calls queryActCombinationCart on each call; the Boolean it receives is never read.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

class QueryActCombinationCartRefreshHandler(
    private val fragment: SmallCarFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.queryActCombinationCart()
    }

}
