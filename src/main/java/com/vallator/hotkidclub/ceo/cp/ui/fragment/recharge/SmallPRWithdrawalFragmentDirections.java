/*
 * Provides the argument-free navigation action from the small PR withdrawal screen to the
 * withdrawal edit screen, wrapping just its action id in an ActionOnlyNavDirections.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRWithdrawalFragmentDirections {
  private SmallPRWithdrawalFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRWithdrawalFragmentToSmallPRWithdrawalEditFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_smallPRWithdrawalFragment_to_smallPRWithdrawalEditFragment);
  }
}
