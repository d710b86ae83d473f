/*
 * Gives the single navigation action from the small PR apply screen to its edit screen, as an
 * argument-free NavDirections that carries only the action id.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRApplyFragmentDirections {
  private SmallPRApplyFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRApplyFragmentToSmallPRApplyEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRApplyFragment_to_smallPRApplyEditFragment);
  }
}
