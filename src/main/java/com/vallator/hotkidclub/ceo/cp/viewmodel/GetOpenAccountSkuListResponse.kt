/*
 * Defaults a missing SKU line list to empty, marks lines whose region code is in checkData on the
 * IO dispatcher, then passes that same list to success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.LineInfoListBean
import com.vallator.hotkidclub.ceo.cp.bean.SkuLineInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SmallSkuViewModel.getOpenAccountSkuListResponse(
    response: ObjectBaseBeanWithNull<LineInfoListBean>,
    success: ((data: List<SkuLineInfoBean>) -> Unit)?,
    checkData: ArrayList<String>?
) {
    val data = response.data?.lineInfoList ?: mutableListOf()
    withContext(Dispatchers.IO) {
        checkData?.run {
            if (isNotEmpty()) {
                // Flags are only ever set to true here, never cleared, so a null or empty
                // checkData leaves them as received.
                data.forEach { itemSku -> if (contains(itemSku.lineRegionCode)) itemSku.checked = true }
            }
        }
    }
    success?.invoke(data)
}
