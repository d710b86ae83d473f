/*
 * When the response holds data, optionally runs work with the checked ids on the IO dispatcher,
 * then passes the list to the callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun SmallPartnerManagerViewModel.getSmallMarketInfoLambda2(
    data: ObjectBaseListBeanWithNull<SmallMarketBean>,
    checkArrayId: ArrayList<String>?,
    callback: (MutableList<SmallMarketBean>?) -> Unit,
) {
    // If data.data is null, the callback is never invoked.
    if (data.data != null) {
        if (checkArrayId != null) {

            withContext(Dispatchers.IO) {
                // This work finishes before the callback runs. It is skipped when checkArrayId is
                // null.
                getSmallMarketInfoLambda2Work(data, checkArrayId)
            }

        }
        // The callback runs on the caller's context, not on IO.
        callback.invoke(data.data?.toMutableList())
    }
}

private fun getSmallMarketInfoLambda2Work(data: ObjectBaseListBeanWithNull<SmallMarketBean>, checkArrayId: ArrayList<String>) {
    data.filterSmallMarketByIds(checkArrayId)
}
