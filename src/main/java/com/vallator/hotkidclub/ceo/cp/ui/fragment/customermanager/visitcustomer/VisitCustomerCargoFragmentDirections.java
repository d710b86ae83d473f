/*
 * Provides one action, with no arguments, from the visit customer cargo screen to the feedback
 * screen, wrapping the partner cargo R ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class VisitCustomerCargoFragmentDirections {
  private VisitCustomerCargoFragmentDirections() {
  }

  public static NavDirections actionPartnerCargoToFeedback() {
    return new ActionOnlyNavDirections(R.id.action_partner_cargo_to_feedback);
  }
}
