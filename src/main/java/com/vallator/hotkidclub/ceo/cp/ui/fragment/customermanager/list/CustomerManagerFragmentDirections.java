/*
 * Exposes the one navigation action, with no arguments, from the customer manager list screen to
 * its detail fragment, built from an R ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class CustomerManagerFragmentDirections {
  private CustomerManagerFragmentDirections() {
  }

  public static NavDirections actionToNavDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_detail_fragment);
  }
}
