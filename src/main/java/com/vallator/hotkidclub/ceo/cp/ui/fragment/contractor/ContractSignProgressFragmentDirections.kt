/*
 * Wraps the web view action as argument-less NavDirections. The fragment instead passes the sign
 * URL through its own Bundle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class ContractSignProgressFragmentDirections private constructor() {
  companion object {
    fun gotoWebView(): NavDirections = ActionOnlyNavDirections(R.id.goto_web_view)
  }
}
