/*
 * Builds argument-free directions for the approval-to-check action; the approval screen instead
 * navigates by action ID with its own Bundle.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.barcode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class SmallBarcodeApprovalFragmentDirections private constructor() {
  companion object {
    fun actionSmallBarcodeApprovalFragmentToSmallBarcodeCheckFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_smallBarcodeApprovalFragment_to_smallBarcodeCheckFragment)
  }
}
