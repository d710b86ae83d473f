/*
 * Supplies the navigation action that leads from the partner distribution info step to the harvest
 * address view, carrying no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class PartnerDistributionInfoProgressFragmentDirections private constructor() {
  companion object {
    fun gotoHarvestAddressView(): NavDirections = ActionOnlyNavDirections(R.id.goto_harvest_address_view)
  }
}
