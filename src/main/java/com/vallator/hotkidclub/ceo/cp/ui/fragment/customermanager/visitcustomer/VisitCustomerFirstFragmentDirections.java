/*
 * Provides the two actions, with no arguments, out of the first visit customer screen: one goes to
 * the take stock step and one goes straight to the cargo step.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class VisitCustomerFirstFragmentDirections {
  private VisitCustomerFirstFragmentDirections() {
  }

  public static NavDirections actionPartnerToTakeStock() {
    return new ActionOnlyNavDirections(R.id.action_partner_to_take_stock);
  }

  public static NavDirections actionPartnerToCargo() {
    return new ActionOnlyNavDirections(R.id.action_partner_to_cargo);
  }
}
