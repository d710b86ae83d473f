/*
 * Supplies one navigation action with no arguments, wrapping R.id.action_stock_arrange in
 * ActionOnlyNavDirections; the private constructor leaves only the static factory.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.vallator.hotkidclub.ceo.R;

public class VisitCustomerInventoryBusinessBDFragmentDirections {
    private VisitCustomerInventoryBusinessBDFragmentDirections() {
    }

    public static NavDirections actionStockArrange() {
        return new ActionOnlyNavDirections(R.id.action_stock_arrange);
    }
}
