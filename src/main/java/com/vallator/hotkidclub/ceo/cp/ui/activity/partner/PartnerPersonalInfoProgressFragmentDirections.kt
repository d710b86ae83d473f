/*
 * Provides the navigation action from the partner personal info step to the company view; the
 * action carries no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class PartnerPersonalInfoProgressFragmentDirections private constructor() {
  companion object {
    fun gotoCompanyView(): NavDirections = ActionOnlyNavDirections(R.id.goto_company_view)
  }
}
