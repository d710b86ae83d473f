/*
 * Builds argument-free navigation directions for the global action that leads to the search report
 * destination.
 */
package com.vallator.hotkidclub.ceo

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class NavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalNavSearchReport(): NavDirections = ActionOnlyNavDirections(R.id.action_global_navSearchReport)
  }
}
