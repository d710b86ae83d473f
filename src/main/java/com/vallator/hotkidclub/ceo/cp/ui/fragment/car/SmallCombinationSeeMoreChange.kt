/*
 * Implements a string callback that passes each received string, with the held Context, to
 * CombinationActivity.open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

import android.content.Context
import com.vallator.hotkidclub.ceo.cp.ui.activity.CombinationActivity

/**
 * Being a (String) -> Unit, an instance can be passed wherever such a lambda is expected.
 */
internal class SmallCombinationSeeMoreChange(private val context: Context) : (String) -> Unit {
    override fun invoke(it: String) {
        CombinationActivity.open(context, it)
    }
}
