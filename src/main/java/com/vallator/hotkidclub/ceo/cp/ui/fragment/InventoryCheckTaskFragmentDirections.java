/*
 * Provides the navigation actions that leave the inventory check task screen. Each method returns
 * a new ActionOnlyNavDirections that holds only an R action ID and no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class InventoryCheckTaskFragmentDirections {
  /**
   * The constructor is private, so the class serves only as a holder of static factories.
   */
  private InventoryCheckTaskFragmentDirections() {
  }

  public static NavDirections actionInventoryTaskFragmentToFragmentCustomerManager() {
    return new ActionOnlyNavDirections(R.id.action_inventoryTaskFragment_to_fragment_customer_manager);
  }

  public static NavDirections actionInventoryTaskFragmentToFragmentCustomerVisitInventory() {
    return new ActionOnlyNavDirections(R.id.action_inventoryTaskFragment_to_fragment_customer_visit_inventory);
  }
}
