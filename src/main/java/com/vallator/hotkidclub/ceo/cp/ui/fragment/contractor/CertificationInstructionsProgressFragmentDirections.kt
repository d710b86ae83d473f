/*
 * Wraps the bank certification action as argument-less NavDirections. The fragment itself
 * navigates by the raw action id.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

class CertificationInstructionsProgressFragmentDirections private constructor() {
  companion object {
    fun gotoBankCertificationView(): NavDirections = ActionOnlyNavDirections(R.id.goto_bank_certification_view)
  }
}
