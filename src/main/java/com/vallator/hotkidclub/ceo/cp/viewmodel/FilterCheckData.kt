/*
 * Counts the unselected entries whose areaCode is not "-1" on the IO dispatcher, sets
 * data[0].isSelect from that count, then runs the callback on the main thread.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 遍历选择的个数,判断是否全选
 */
fun SmallBCustomerViewModel.filterCheckData(
    data: List<CustomerSaleScopeStreetBean>,
    callback: () -> Unit
) = launch(block = {
    val jobSelectNumber = withContext(Dispatchers.IO) {
        // 未选中的个数(不含全选项)
        var index = 0
        data.filter { it.areaCode != "-1" }
            .forEach { it.run { if (!isSelect) index ++ } }
        // A count of zero marks data[0] selected; for example, one unselected entry among the
        // others gives 1 and clears it.
        index
    }
    data[0].isSelect = jobSelectNumber <= 0
    withContext(Dispatchers.Main){
        callback()
    }
})
