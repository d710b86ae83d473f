/*
 * Passes the nullable TopPerformance list of a response straight to a required listener, which
 * runs every time and must handle null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class GetMyTopPerformanceCallback(
    private val success: ((List<TopPerformance>?) -> Unit)
) {
    suspend operator fun invoke(response: ObjectBaseListBeanWithNull<TopPerformance>) {
        success.invoke(response.data)
    }
}
