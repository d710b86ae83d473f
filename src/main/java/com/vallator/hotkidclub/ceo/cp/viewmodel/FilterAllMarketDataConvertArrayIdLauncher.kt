/*
 * Collects the ids of the selected small markets and passes them to a callback. The filtering runs
 * on the Default dispatcher, and the callback runs on Main only after that block has finished, so
 * it always gets the full list.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*************************
 * @Package: com.vallator.hotkidclub.ceo.cp.viewmodel
 * @remark：筛选的小市场数据转id
 *************************/

internal class FilterAllMarketDataConvertArrayIdLauncher(
    private val data: List<SmallMarketBean>,
    private val callback: (checkArrayId: ArrayList<String>) -> Unit
) {

    private lateinit var checkArrayId: ArrayList<String>

    suspend operator fun invoke() {
        // A fresh list is made on each call, so ids from an earlier call are never carried over.
        checkArrayId = arrayListOf()

        withContext(Dispatchers.Default) {
            val selectMarkets = arrayListOf<SmallMarketBean>()

            data.forEach {
                if (it.isSelect) {
                    selectMarkets.add(it)
                }
            }

            selectMarkets.forEach {
                // A null id is stored as an empty string so the list has one entry per selected
                // market. For example, three selected markets with one null id give three entries.
                checkArrayId.add(it.smallMarketId ?: "")
            }
        }

        withContext(Dispatchers.Main) {
            callback.invoke(checkArrayId)
        }
    }

}
