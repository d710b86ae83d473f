/*
 * Reports the exhibition's total SKU count to the callback, using 0 when either the response data
 * or its totalSkuCount is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ExhibitionSkuCountBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun SmallOffLineViewModel.`getActExhibitionSkuCountSuccess`(
    it: ObjectBaseBeanWithNull<ExhibitionSkuCountBean>,
    success: ((Int) -> Unit)?
) {
    if (it.data == null) {
        success?.invoke(0)
    } else {
        success?.invoke(it.data!!.totalSkuCount ?: 0)
    }

}
