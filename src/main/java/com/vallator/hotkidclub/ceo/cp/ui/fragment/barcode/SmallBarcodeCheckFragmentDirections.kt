/*
 * Builds argument-free directions for the check-to-success action, so any data the success screen
 * needs must be passed separately.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallBarcodeCheckFragmentDirections private constructor() {
  companion object {
    fun actionSmallBarcodeCheckFragmentToSmallBarcodeSuccessFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_smallBarcodeCheckFragment_to_smallBarcodeSuccessFragment)
  }
}
