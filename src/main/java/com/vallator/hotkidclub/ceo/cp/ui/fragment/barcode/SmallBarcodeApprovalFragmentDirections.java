/*
 * Provides the single action from the barcode approval screen to the check screen. It carries no
 * arguments, so the object wraps only its R action ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallBarcodeApprovalFragmentDirections {
  private SmallBarcodeApprovalFragmentDirections() {
  }

  public static NavDirections actionSmallBarcodeApprovalFragmentToSmallBarcodeCheckFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallBarcodeApprovalFragment_to_smallBarcodeCheckFragment);
  }
}
