/*
 * Adds a page of records to the view model's mVehicleTargetList, then reports the whole
 * accumulated list and the page count to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TargetOrderInfo
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class VehicleTargetPageHandler internal constructor(private val viewModel: SmallWorkBenchSubViewModel,
                                                   private val success: ((List<TargetOrderInfo>, Int) -> Unit)?) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CommonBeanList<TargetOrderInfo>>) {
        // The add runs even when no callback is given, so the list grows either way.
        viewModel.mVehicleTargetList.addAll(response.data?.records ?: emptyList())

        success ?: return
        // The callback gets the shared list, not just this page: after pages of 10 and 5 records
        // it sees 15 entries, and the page count is 0 when data is missing.
        success.invoke(viewModel.mVehicleTargetList, response.data?.pages ?: 0)
    }
}
