/*
 * Offers one action, with no arguments, from the bank card authentication progress screen to the
 * contract sign view, built from its R ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class BankCardAuthenticationProgressFragmentDirections {
  private BankCardAuthenticationProgressFragmentDirections() {
  }

  public static NavDirections gotoContractSignView() {
    return new ActionOnlyNavDirections(R.id.goto_contract_sign_view);
  }
}
