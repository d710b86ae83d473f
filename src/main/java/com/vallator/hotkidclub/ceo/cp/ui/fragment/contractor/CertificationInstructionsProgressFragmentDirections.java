/*
 * Offers one action, with no arguments, from the certification instructions progress screen to the
 * bank certification view, wrapped in ActionOnlyNavDirections.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class CertificationInstructionsProgressFragmentDirections {
  private CertificationInstructionsProgressFragmentDirections() {
  }

  public static NavDirections gotoBankCertificationView() {
    return new ActionOnlyNavDirections(R.id.goto_bank_certification_view);
  }
}
