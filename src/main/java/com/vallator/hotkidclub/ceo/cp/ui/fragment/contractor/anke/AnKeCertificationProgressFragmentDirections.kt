/*
 * Provides the single argument-free navigation direction from the certification progress screen to
 * the Anke bank certification view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class AnKeCertificationProgressFragmentDirections private constructor() {
  companion object {
    fun gotoAnkeBankCertificationView(): NavDirections =
        ActionOnlyNavDirections(R.id.goto_anke_bank_certification_view)
  }
}
