/*
 * Implements DataFilterDelegate for user info editing by delegating checkDataFilter unchanged to
 * the interface's default implementation.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.widget.TextView

import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

class UserInfoEditorDataFilterImpl : DataFilterDelegate {
    override fun <P : Params> checkDataFilter(
        params: P,
        function: () -> Unit,
        function2: (Boolean) -> Unit,
        vararg args: TextView
    ) {
        // The spread operator passes args as separate vararg elements, not as one array.
        super.checkDataFilter(params, function, function2, *args)
    }
}
