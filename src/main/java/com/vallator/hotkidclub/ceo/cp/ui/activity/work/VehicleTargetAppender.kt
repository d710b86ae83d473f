/*
 * Adds the target orders from a response to the view model's shared mVehicleTargetList.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class VehicleTargetAppender internal constructor(private val viewModel: SmallWorkBenchSubViewModel) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<TaskVDDataBean>) {
        // Null data adds nothing, and entries build up across calls because the list is never
        // cleared here.
        viewModel.mVehicleTargetList.addAll(response.data?.targetOrderInfos ?: emptyList())
    }
}
