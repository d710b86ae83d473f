/*
 * Wraps the goto_harvest_address_view action id in a NavDirections object for navigation; the
 * private constructor keeps the class a static-only holder.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class PartnerDistributionInfoProgressFragmentDirections {
    private PartnerDistributionInfoProgressFragmentDirections() {
    }

    public static NavDirections gotoHarvestAddressView() {
        // A new object per call, carrying just the action id and no arguments.
        return new ActionOnlyNavDirections(R.id.goto_harvest_address_view);
    }
}
