/*
 * Declares a single requestData callback that receives a SmallWorkToolsAdapter, a
 * SmallWorkBenchSubViewModel and untyped data that may be null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import com.vallator.hotkidclub.ceo.cp.adapter.SmallWorkToolsAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.work.SmallWorkBenchSubViewModel

interface WorkDataCommunication {
    fun requestData(holder: SmallWorkToolsAdapter, mViewModel: SmallWorkBenchSubViewModel, data: Any?)
}
