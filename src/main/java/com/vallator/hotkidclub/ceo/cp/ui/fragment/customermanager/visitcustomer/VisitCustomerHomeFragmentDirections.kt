/*
 * Supplies a NavDirections factory for one navigation action that takes no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

class VisitCustomerHomeFragmentDirections private constructor() {
  companion object {
    /**
     * Returns directions holding only the action id.
     */
    fun actionIntentionCustomerToTakeStock(): NavDirections =
        ActionOnlyNavDirections(R.id.action_intention_customer_to_take_stock)
  }
}
