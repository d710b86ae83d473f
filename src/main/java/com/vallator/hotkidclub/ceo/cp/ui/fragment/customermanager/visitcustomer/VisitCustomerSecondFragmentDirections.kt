/*
 * Wraps the action_intention_cargo_to_feedback action id in an argument-free NavDirections, which
 * a caller hands to a NavController to navigate.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

class VisitCustomerSecondFragmentDirections private constructor() {
  companion object {
    fun actionIntentionCargoToFeedback(): NavDirections =
        ActionOnlyNavDirections(R.id.action_intention_cargo_to_feedback)
  }
}
