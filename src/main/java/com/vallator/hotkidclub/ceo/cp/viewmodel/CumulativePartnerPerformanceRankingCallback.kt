/*
 * Forwards a ranking response's list to the callback only when its data is non-null; with null
 * data the callback never runs.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCumulativePerformanceRankingBean

internal fun cumulativePartnerPerformanceRankingCallback(
    response: ObjectBaseListBeanWithNull<ObjectCumulativePerformanceRankingBean>,
    callback: (List<ObjectCumulativePerformanceRankingBean>) -> Unit,
) {
    response.data?.let { list ->
        callback(list)
    }
}
