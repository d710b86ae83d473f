/*
 * Navigation directions for this fragment, exposing the argument-free action that leads to the
 * contract signing destination.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class BankCardAuthenticationProgressFragmentDirections private constructor() {
  companion object {
    fun gotoContractSignView(): NavDirections = ActionOnlyNavDirections(R.id.goto_contract_sign_view)
  }
}
