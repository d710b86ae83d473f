/*
 * Gathers ids from the market entries on a background dispatcher, then hands the finished id list
 * to the callback on the main thread.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SmallPartnerManagerViewModel.filterAllMarketDataConvertArrayIdLambda(
    data: MutableList<SmallMarketBean>,
    callback: (ArrayList<String>) -> Unit,
) {
    val checkArrayId = arrayListOf<String>()
    // withContext suspends until this work returns, so checkArrayId is fully filled before the
    // switch to Main.
    withContext(Dispatchers.Default) {
        filterAllMarketDataConvertArrayIdWork(data, checkArrayId)
    }
    withContext(Dispatchers.Main) {
        filterAllMarketDataConvertArrayIdCallback(callback, checkArrayId)
    }
}

/**
 * Collects the id of every selected market, in list order; an unselected market adds nothing.
 */
private fun filterAllMarketDataConvertArrayIdWork(data: List<SmallMarketBean>, checkArrayId: ArrayList<String>) {
    data.forEach {
        if (it.isSelect) {
            checkArrayId.add(it.smallMarketId ?: "")
        }
    }
}

private fun filterAllMarketDataConvertArrayIdCallback(callback: (ArrayList<String>) -> Unit, checkArrayId: ArrayList<String>) {
    callback.invoke(checkArrayId)
}
