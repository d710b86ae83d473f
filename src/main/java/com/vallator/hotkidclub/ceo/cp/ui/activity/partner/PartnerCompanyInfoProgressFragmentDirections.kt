/*
 * Holds the navigation action from the partner company info step to the distribution view; the
 * action carries no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class PartnerCompanyInfoProgressFragmentDirections private constructor() {
  companion object {
    fun gotoDistributionView(): NavDirections = ActionOnlyNavDirections(R.id.goto_distribution_view)
  }
}
