/*
 * Exposes the four authorization actions as NavDirections so callers can navigate without raw ids.
 * Each one is an ActionOnlyNavDirections and carries no arguments, so a customerId must be
 * supplied separately, as the state classes do with a Bundle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.R

/**
 * The private constructor means the class is used only through its companion functions.
 */
class CustomerManagerDetailFragmentDirections private constructor() {
  companion object {
    public fun actionToNavApplyAuthorizationFirstFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nav_apply_authorization_first_fragment)

    public fun actionToNavApplyAuthorizationSecondFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nav_apply_authorization_second_fragment)

    public fun actionToNavApplyAuthorizationThirdFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nav_apply_authorization_third_fragment)

    public fun actionToNavShowAuthorizationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nav_show_authorization_fragment)
  }
}
