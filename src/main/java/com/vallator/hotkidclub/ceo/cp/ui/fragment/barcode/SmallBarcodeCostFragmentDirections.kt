/*
 * Builds argument-free directions for the cost-to-approval action; the approval screen's arguments
 * must be supplied separately.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallBarcodeCostFragmentDirections private constructor() {
  companion object {
    fun actionSmallBarcodeCostFragmentToSmallBarcodeApprovalFragment():
        NavDirections =
        ActionOnlyNavDirections(R.id.action_smallBarcodeCostFragment_to_smallBarcodeApprovalFragment)
  }
}
