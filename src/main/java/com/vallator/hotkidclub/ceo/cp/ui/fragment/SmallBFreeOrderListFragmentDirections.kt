/*
 * Provides argument-free navigation actions for the detail and apply destinations; the list
 * fragment instead navigates by raw action IDs and adds its own bundle for the detail.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallBFreeOrderListFragmentDirections private constructor() {
  companion object {
    fun actionToDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_to_detail)

    fun actionToApply(): NavDirections = ActionOnlyNavDirections(R.id.action_to_apply)
  }
}
