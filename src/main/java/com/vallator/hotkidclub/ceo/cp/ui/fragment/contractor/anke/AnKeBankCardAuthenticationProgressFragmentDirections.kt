/*
 * Builds argument-free navigation directions for the bank card authentication screen: one action
 * leads to the Anke contract sign view, the other to the Anke web view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class AnKeBankCardAuthenticationProgressFragmentDirections private constructor() {
  companion object {
    fun gotoAnkeContractSignView(): NavDirections =
        ActionOnlyNavDirections(R.id.goto_anke_contract_sign_view)

    fun bankGotoAnkeWebView(): NavDirections = ActionOnlyNavDirections(R.id.bank_goto_anke_web_view)
  }
}
