/*
 * Builds NavDirections without arguments for the two actions out of the category screen. The
 * global search-report action is delegated to NavGraphDirections. The private constructor leaves
 * only these factories.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.NavGraphDirections
import com.vallator.hotkidclub.ceo.R

class CollegeFragmentDirections private constructor() {
  companion object {
    fun actionToNavClassifyReportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_navClassifyReportFragment)

    fun actionToNavManualFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_navManualFragment)

    fun actionGlobalNavSearchReport(): NavDirections =
        NavGraphDirections.actionGlobalNavSearchReport()
  }
}
