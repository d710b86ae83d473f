/*
 * Exposes the global search-report navigation action for this fragment by delegating to
 * NavGraphDirections.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.NavDirections

import com.vallator.hotkidclub.ceo.NavGraphDirections

class CollegeClassifyReportFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavSearchReport(): NavDirections =
        NavGraphDirections.actionGlobalNavSearchReport()
  }
}
