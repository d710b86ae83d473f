/*
 * Lists the four navigation actions out of the customer manager detail screen. Three lead to the
 * first, second and third apply authorization fragments, and one leads to the show authorization
 * fragment. Each call builds a new ActionOnlyNavDirections that holds only its action ID, so none
 * of these moves carries data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class CustomerManagerDetailFragmentDirections {
  private CustomerManagerDetailFragmentDirections() {
  }

  public static NavDirections actionToNavApplyAuthorizationFirstFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_apply_authorization_first_fragment);
  }

  public static NavDirections actionToNavApplyAuthorizationSecondFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_apply_authorization_second_fragment);
  }

  public static NavDirections actionToNavApplyAuthorizationThirdFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_apply_authorization_third_fragment);
  }

  public static NavDirections actionToNavShowAuthorizationFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_show_authorization_fragment);
  }
}
