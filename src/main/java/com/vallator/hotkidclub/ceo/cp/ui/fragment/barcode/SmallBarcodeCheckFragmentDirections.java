/*
 * Provides the single action from the barcode check screen to the success screen. It carries no
 * arguments, so each call returns a fresh ActionOnlyNavDirections holding just the ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallBarcodeCheckFragmentDirections {
  private SmallBarcodeCheckFragmentDirections() {
  }

  public static NavDirections actionSmallBarcodeCheckFragmentToSmallBarcodeSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallBarcodeCheckFragment_to_smallBarcodeSuccessFragment);
  }
}
