/*
 * Gives this screen the app-wide action to the search report destination by passing the call to
 * NavGraphDirections.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.NavGraphDirections

class HomeCollegeFragmentDirections private constructor() {
  companion object {
    fun actionGlobalNavSearchReport(): NavDirections = NavGraphDirections.actionGlobalNavSearchReport()
  }
}
