/*
 * Provides the single action from the barcode info screen to the cost screen. It is the first link
 * of the info, cost, approval, check and success chain.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallBarcodeInfoFragmentDirections {
  private SmallBarcodeInfoFragmentDirections() {
  }

  public static NavDirections actionSmallBarcodeInfoFragmentToSmallBarcodeCostFragment() {
    return new ActionOnlyNavDirections(R.id.action_smallBarcodeInfoFragment_to_smallBarcodeCostFragment);
  }
}
