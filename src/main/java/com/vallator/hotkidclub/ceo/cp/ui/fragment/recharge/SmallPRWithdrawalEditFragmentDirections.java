/*
 * Provides the one argument-free navigation action from the small PR withdrawal edit screen to its
 * result screen. The returned directions carry only the action's resource id and an empty argument
 * bundle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRWithdrawalEditFragmentDirections {
  private SmallPRWithdrawalEditFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRWithdrawalEditFragmentToSmallPRWithdrawalResultFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_smallPRWithdrawalEditFragment_to_smallPRWithdrawalResultFragment);
  }
}
