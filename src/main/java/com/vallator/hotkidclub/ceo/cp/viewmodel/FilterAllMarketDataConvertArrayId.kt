/*
 * Gathers the smallMarketId of every selected bean on the Default dispatcher, then passes the list
 * to the callback on the main thread.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 将选中的小市场转换为id集合
 */
fun SmallBCustomerViewModel.filterAllMarketDataConvertArrayId(
    data: List<SmallMarketBean>,
    callback: (ArrayList<String>) -> Unit
) = launch(block = {
    val array = ArrayList<String>()
    withContext(Dispatchers.Default){
        data.forEach{
            // A selected bean must have a non-null smallMarketId, or the !! throws.
            it.run { if (isSelect) array.add(smallMarketId!!) }
        }
    }
    withContext(Dispatchers.Main){
        callback(array)
    }
})
