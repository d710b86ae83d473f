/*
 * Supplies the one argument-free navigation action from the sales estimate root screen to the
 * detail screen, as an ActionOnlyNavDirections wrapping its action id.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SalesEstimateRootFragmentDirections {
  private SalesEstimateRootFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionToNavDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_nav_detail_fragment);
  }
}
