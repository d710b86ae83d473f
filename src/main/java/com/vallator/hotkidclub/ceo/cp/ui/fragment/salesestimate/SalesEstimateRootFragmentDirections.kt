/*
 * Exposes one navigation action to the detail fragment, built from its action id alone and
 * carrying no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

class SalesEstimateRootFragmentDirections private constructor() {
  companion object {
    fun actionToNavDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nav_detail_fragment)
  }
}
