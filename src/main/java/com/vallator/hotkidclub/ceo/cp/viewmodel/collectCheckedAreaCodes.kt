/*
 * Appends the area code of every selected street to the given list and returns that same list.
 * Codes equal to "-1" are skipped, while existing entries and duplicate codes are kept.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean

internal fun collectCheckedAreaCodes(
    data: List<CustomerSaleScopeBean>,
    checkArrayId: ArrayList<String>,
): ArrayList<String> {
    // Entries whose streetList is null or empty are skipped.
    data.filter { it.streetList?.isNotEmpty() == true }
        .forEach {
            it.streetList.filter { f ->
                f.isSelect && f.areaCode != "-1"
            }.forEach { s ->
                checkArrayId.add(s.areaCode)
            }
        }
    return checkArrayId
}
