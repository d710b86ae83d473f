/*
 * Offers two navigation actions out of the SmallBFreeOrderList screen, one to a detail destination
 * and one to an apply destination. Neither action carries any arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class SmallBFreeOrderListFragmentDirections {
    private SmallBFreeOrderListFragmentDirections() {
    }

    public static NavDirections actionToDetail() {
        return new ActionOnlyNavDirections(R.id.action_to_detail);
    }

    public static NavDirections actionToApply() {
        return new ActionOnlyNavDirections(R.id.action_to_apply);
    }
}
