/*
 * Implements DataFilterDelegate with one override that forwards checkDataFilter, unchanged, to the
 * interface's default body.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.widget.TextView
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

class ArrangeUploadDataFilterImpl :DataFilterDelegate{

    override fun <T : Params> checkDataFilter(
        params: T,
        function: () -> Unit,
        function1: (Boolean) -> Unit,
        vararg views: TextView
    ) {
        // The spread operator passes the TextViews on as separate varargs, not as one nested array
        // argument.
        super.checkDataFilter(params, function, function1, *views)
    }
}
