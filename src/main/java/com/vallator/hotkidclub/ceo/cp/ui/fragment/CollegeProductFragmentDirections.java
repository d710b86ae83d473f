/*
 * Supplies the navigation action that moves from the home fragment to the trial shopping-cart
 * fragment, carrying no arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class CollegeProductFragmentDirections {
  private CollegeProductFragmentDirections() {
  }

  public static NavDirections actionNavHomeFragmentToTrialShopCarFragment() {
    return new ActionOnlyNavDirections(R.id.action_navHomeFragment_to_trialShopCarFragment);
  }
}
