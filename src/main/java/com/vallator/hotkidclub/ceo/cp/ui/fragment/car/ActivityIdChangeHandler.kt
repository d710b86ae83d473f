/*
 * Commits a chosen activity id through the fragment's p, which reloads the cart when it replies; a
 * null p skips everything.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

class ActivityIdChangeHandler(
    private val fragment: SmallCarFragment
) : (String) -> Unit {
    override fun invoke(id: String) {
        fragment.p?.commitProductActivityIdChange(
            id,
            ActivityIdChangeCallback(fragment)
        )
    }

}
