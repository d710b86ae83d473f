/*
 * Gathers the five navigation actions that start from the manager screen, which reach the detail,
 * withdrawal, apply-edit, pre-apply and active screens. Each factory returns a new
 * ActionOnlyNavDirections holding nothing but an action id, so the target fragment gets an empty
 * argument bundle and the navigation carries no data of its own.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.recharge;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallPRManagerFragmentDirections {
  /**
   * Private constructor keeps callers on the static factories.
   */
  private SmallPRManagerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSmallPRManagerFragmentToSmallPRDetailFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRManagerFragment_to_smallPRDetailFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRManagerFragmentToSmallPRWithdrawalFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRManagerFragment_to_smallPRWithdrawalFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRManagerFragmentToSmallPRApplyEditFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRManagerFragment_to_smallPRApplyEditFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRManagerFragmentToSmallPRPreApplyFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRManagerFragment_to_smallPRPreApplyFragment);
  }

  @NonNull
  public static NavDirections actionSmallPRManagerFragmentToSmallPRActiveFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallPRManagerFragment_to_smallPRActiveFragment);
  }
}
