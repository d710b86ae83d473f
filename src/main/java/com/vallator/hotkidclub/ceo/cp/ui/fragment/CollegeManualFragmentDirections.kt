/*
 * Exposes only the global search-report action for the manual screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.NavGraphDirections

class CollegeManualFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavSearchReport(): NavDirections =
        NavGraphDirections.actionGlobalNavSearchReport()
  }
}
