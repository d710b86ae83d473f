/*
 * Flags the small markets whose ids appear in a selection list as selected, then hands the
 * response list to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun smallMarketInfoResponse(
    result: ObjectBaseListBeanWithNull<SmallMarketBean>,
    checkArrayId: ArrayList<String>?,
    callback: (List<SmallMarketBean>?) -> Unit,
) {
    // When data is null, nothing is flagged and the callback is not called.
    result.data?.let {
        if (checkArrayId != null) {
            // Flagging runs on the IO dispatcher and is skipped for a null id list. The callback
            // runs after withContext returns, so it sees the flags already set.
            withContext(Dispatchers.IO) {
                it.filter { bean ->
                    checkArrayId.contains(bean.smallMarketId)
                }.forEach { bean ->
                    bean.isSelect = true
                }
            }
        }
        callback(result.data)
    }
}
