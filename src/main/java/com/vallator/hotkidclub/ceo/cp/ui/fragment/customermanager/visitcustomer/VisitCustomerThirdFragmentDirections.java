/*
 * Provides one action, with no arguments, from the third visit customer screen, the intention
 * arrange step, to the cargo step.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class VisitCustomerThirdFragmentDirections {
  private VisitCustomerThirdFragmentDirections() {
  }

  public static NavDirections actionIntentionArrangeToCargo() {
    return new ActionOnlyNavDirections(R.id.action_intention_arrange_to_cargo);
  }
}
