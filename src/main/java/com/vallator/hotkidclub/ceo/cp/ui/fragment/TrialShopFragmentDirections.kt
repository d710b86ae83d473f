/*
 * Exposes one navigation action, from the home fragment to the trial shop car fragment, which
 * carries no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class TrialShopFragmentDirections private constructor() {
  companion object {
    fun actionNavHomeFragmentToTrialShopCarFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navHomeFragment_to_trialShopCarFragment)
  }
}
