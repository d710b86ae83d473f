/*
 * Builds the argument-free NavDirections for the edit-to-result action. The private constructor
 * leaves the companion factory as the only entry point.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallPRWithdrawalEditFragmentDirections private constructor() {
  companion object {
    fun actionSmallPRWithdrawalEditFragmentToSmallPRWithdrawalResultFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smallPRWithdrawalEditFragment_to_smallPRWithdrawalResultFragment)
  }
}
