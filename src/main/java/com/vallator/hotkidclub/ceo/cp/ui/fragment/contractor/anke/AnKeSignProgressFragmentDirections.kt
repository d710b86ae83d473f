package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vallator.hotkidclub.ceo.R

/**
 * Carries no arguments; passing contractNo needs navigating by id with a Bundle.
 */
class AnKeSignProgressFragmentDirections private constructor() {
  companion object {
    fun signGotoAnkeWebView(): NavDirections =
        ActionOnlyNavDirections(R.id.sign_goto_anke_web_view)
  }
}
