/*
 * Passes the page's records and total page count to the optional callback; null data yields null
 * records and 0 pages.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun SmallOffLineViewModel.`actExhibitionEventListSuccess`(
    it: ObjectBaseBeanWithNull<CommonBeanList<OfflineActBean>>,
    success: ((List<OfflineActBean>?, Int) -> Unit)?
) {

    success?.invoke(it.data?.records, it.data?.pages ?: 0)
}
