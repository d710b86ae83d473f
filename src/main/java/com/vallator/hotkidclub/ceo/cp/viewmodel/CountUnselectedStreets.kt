/*
 * Counts the street entries in a list that are not selected.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean

suspend fun countUnselectedStreets(data: MutableList<CustomerSaleScopeStreetBean>): Int {
    var count = 0
    // Items whose areaCode is "-1" are dropped first, so they never count; an empty list returns
    // 0.
    data.filter { it.areaCode != "-1" }.forEach { item ->
        if (!item.isSelect) count++
    }
    return count
}
