/*
 * Walks the province list and rewrites each child's isChecked flag in place, either checking all
 * of them or matching each child's marketCode against checkData, so callers see the result only
 * through the changed beans.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean

// Checks every city when all are selected, otherwise only those whose market code is in checkData.
internal fun markUnChainAreaChecked(
        data: List<ControlProvinceAddressBean>,
        mIsCheckAllFlag: Boolean,
        checkData: ArrayList<String>
) {
    // Provinces whose childrenList is null are skipped.
    data.forEach { b ->
        b.childrenList?.let {
            it.forEach { item ->
                if (mIsCheckAllFlag) {
                    item.isChecked = true
                } else {
                    if (checkData.isEmpty()) {
                        item.isChecked = false
                    } else if (checkData.contains(item.marketCode.orEmpty())) {
                        item.isChecked = true
                    } else {
                        item.isChecked = false
                    }
                }
            }
        }

    }
}
