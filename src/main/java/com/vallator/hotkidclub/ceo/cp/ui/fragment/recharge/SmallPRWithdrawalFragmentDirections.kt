/*
 * Supplies the list-to-edit action as ActionOnlyNavDirections, which carries no arguments. The
 * private constructor leaves only the companion factory usable.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallPRWithdrawalFragmentDirections private constructor() {
  companion object {
    fun actionSmallPRWithdrawalFragmentToSmallPRWithdrawalEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smallPRWithdrawalFragment_to_smallPRWithdrawalEditFragment)
  }
}
