/*
 * Gives a type-safe NavDirections for the action from SmallPRApplyFragment to its edit fragment,
 * which carries no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallPRApplyFragmentDirections private constructor() {
    companion object {
        fun actionSmallPRApplyFragmentToSmallPRApplyEditFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smallPRApplyFragment_to_smallPRApplyEditFragment)
    }
}
