/*
 * Builds an argument-free NavDirections for the info-to-cost action. The private constructor
 * leaves the companion function as the only way in.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallBarcodeInfoFragmentDirections private constructor() {
  companion object {
    public fun actionSmallBarcodeInfoFragmentToSmallBarcodeCostFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_smallBarcodeInfoFragment_to_smallBarcodeCostFragment)
  }
}
