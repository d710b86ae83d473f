/*
 * Supplies the two navigation actions that leave the detail screen, toward the withdrawal-edit and
 * apply-edit screens, each returning a new ActionOnlyNavDirections that holds only an action id
 * from R.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRDetailFragmentDirections {
  /**
   * Private constructor blocks instances; only the static methods are meant to be called.
   */
  private SmallPRDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRDetailFragmentToSmallPRWithdrawalEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRDetailFragment_to_smallPRWithdrawalEditFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRDetailFragmentToSmallPRApplyEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRDetailFragment_to_smallPRApplyEditFragment);
  }
}
