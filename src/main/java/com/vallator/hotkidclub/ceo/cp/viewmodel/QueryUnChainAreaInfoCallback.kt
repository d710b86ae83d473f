/*
 * Builds the handler for the region coverage response: it marks the returned cities on
 * Dispatchers.IO, then passes the list to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlProvinceAddressBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal fun querySystemRegionCoveragesCallback(
        success: ((List<ControlProvinceAddressBean>) -> Unit)?,
        mIsCheckAllFlag: Boolean,
        checkData: ArrayList<String>,
): suspend (ObjectBaseListBeanWithNull<ControlProvinceAddressBean>) -> Unit = {
    val data = it.data ?: emptyList()
    withContext(Dispatchers.IO) {
        // withContext suspends until marking ends, so success sees the final flags; null data
        // becomes an empty list, and success still runs.
        markUnChainAreaChecked(
                data,
                mIsCheckAllFlag,
                checkData
        )
    }
    success?.invoke(it.data ?: emptyList())
}
