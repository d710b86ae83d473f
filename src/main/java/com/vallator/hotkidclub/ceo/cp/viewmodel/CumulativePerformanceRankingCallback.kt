/*
 * Hands the ranking list to the callback only when the response carries data; with null data
 * nothing is invoked and the call ends silently.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean

internal fun cumulativePerformanceRankingCallback(
    response: ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean>,
    callback: (List<ObjectCumulativePerformanceRankingBean>) -> Unit,
) {
    response.data?.let { list ->
        callback(list)
    }
}
