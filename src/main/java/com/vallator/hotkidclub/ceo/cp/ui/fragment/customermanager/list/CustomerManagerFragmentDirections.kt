/*
 * Supplies the argument-free navigation action to the detail fragment; the private constructor
 * means it is reached only through the companion.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class CustomerManagerFragmentDirections private constructor() {
  companion object {
    fun actionToNavDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nav_detail_fragment)
  }
}
