/*
 * Suspend handler that appends a response's vehicle target orders to the view model's
 * mVehicleTargetList.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 车辆指标数据
 */
internal class VehicleListAddAll(
    private val viewModel: SmallWorkBenchSubViewModel
) {
    /**
     * 处理回调
     */
    suspend operator fun invoke(
        response: ObjectBaseBeanWithNull<TaskVDDataBean>
    ) {
        // Missing data or orders append nothing, and earlier entries stay, so repeated calls
        // accumulate.
        viewModel.mVehicleTargetList.addAll(response.data?.targetOrderInfos ?: emptyList())
    }
}
