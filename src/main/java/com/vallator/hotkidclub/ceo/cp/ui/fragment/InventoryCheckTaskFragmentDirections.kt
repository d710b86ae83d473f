/*
 * Builds argument-free navigation directions for the two actions leaving the inventory task
 * screen. Each one wraps its action id in ActionOnlyNavDirections.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

/**
 * With a private constructor, the class is used only through its companion functions.
 */
class InventoryCheckTaskFragmentDirections private constructor() {
  companion object {
    fun actionInventoryTaskFragmentToFragmentCustomerManager(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inventoryTaskFragment_to_fragment_customer_manager)

    fun actionInventoryTaskFragmentToFragmentCustomerVisitInventory(): NavDirections =
        ActionOnlyNavDirections(R.id.action_inventoryTaskFragment_to_fragment_customer_visit_inventory)
  }
}
