/*
 * Implements DataFilterDelegate by using the interface's default checkDataFilter, so the override
 * only forwards its arguments.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.widget.TextView
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

class BusinessDataFilterImpl : DataFilterDelegate {
    override fun <T : Params> checkDataFilter(
        params: T,
        function: () -> Unit,
        function1: (Boolean) -> Unit,
        vararg views: TextView
    ) {
        // The spread operator passes views on as separate vararg elements rather than as one
        // array.
        super<DataFilterDelegate>.checkDataFilter(params, function, function1, *views)
    }
}
