/*
 * Implements DataFilterDelegate by passing every argument, with the views array spread back into a
 * vararg, straight to the interface's default checkDataFilter.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.widget.TextView

import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

class ContractorDataFilterImpl: DataFilterDelegate {

    override fun <T : Params> checkDataFilter(params: T, function: () -> Unit, function1: (Boolean) -> Unit, vararg views: TextView) {
        super.checkDataFilter(params, function, function1, *views)
    }
}
