/*
 * Supplies the navigation actions that lead out of the active screen, to the apply-edit, manager
 * and pre-apply screens. Each is a static factory that wraps one action id from R in an
 * ActionOnlyNavDirections, so no arguments travel with the navigation.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRActiveFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static factories.
   */
  private SmallPRActiveFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRActiveFragmentToSmallPRApplyEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRActiveFragment_to_smallPRApplyEditFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRActiveFragmentToSmallPRManagerFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRActiveFragment_to_smallPRManagerFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRActiveFragmentToSmallPRPreApplyFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRActiveFragment_to_smallPRPreApplyFragment);
  }
}
