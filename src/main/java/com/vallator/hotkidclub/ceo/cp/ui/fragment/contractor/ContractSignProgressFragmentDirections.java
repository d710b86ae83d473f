/*
 * Offers one action, with no arguments, from the contract sign progress screen to the web view,
 * built from its R action ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class ContractSignProgressFragmentDirections {
  private ContractSignProgressFragmentDirections() {
  }

  public static NavDirections gotoWebView() {
    return new ActionOnlyNavDirections(R.id.goto_web_view);
  }
}
