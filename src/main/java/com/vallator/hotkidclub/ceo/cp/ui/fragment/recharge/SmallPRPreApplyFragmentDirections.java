/*
 * Offers the two actions out of the pre-apply screen, toward the apply and apply-edit screens,
 * each as a new argument-free ActionOnlyNavDirections built from an R action id.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRPreApplyFragmentDirections {
  /**
   * Private, so no instance of this holder is ever created.
   */
  private SmallPRPreApplyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRPreApplyFragmentToSmallPRApplyFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRPreApplyFragment_to_smallPRApplyFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRPreApplyFragmentToSmallPRApplyEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRPreApplyFragment_to_smallPRApplyEditFragment);
  }
}
