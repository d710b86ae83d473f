/*
 * Exposes one navigation action, with no arguments, whose R ID leads from the nav home fragment to
 * the trial shop car fragment.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class TrialShopFragmentDirections {
  private TrialShopFragmentDirections() {
  }

  public static NavDirections actionNavHomeFragmentToTrialShopCarFragment() {
    return new ActionOnlyNavDirections(R.id.action_navHomeFragment_to_trialShopCarFragment);
  }
}
