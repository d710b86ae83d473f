/*
 * Unwraps a list response of TopPerformance entries and delivers it to a required, non-null
 * listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.TopPerformance
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class MyTopPerformanceCallback(
    private val success: (List<TopPerformance>) -> Unit
) : suspend (ObjectBaseListBeanWithNull<TopPerformance>) -> Unit {
    override suspend fun invoke(response: ObjectBaseListBeanWithNull<TopPerformance>) {
        // orEmpty turns a null payload into an empty list, so the listener never receives null.
        success(response.data.orEmpty())
    }
}
