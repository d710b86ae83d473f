/*
 * Wraps the goto_company_view... wait
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class PartnerCompanyInfoProgressFragmentDirections {
    private PartnerCompanyInfoProgressFragmentDirections() {
    }

    public static NavDirections gotoDistributionView() {
        // No arguments travel with this action, so the destination must not require any.
        return new ActionOnlyNavDirections(R.id.goto_distribution_view);
    }
}
