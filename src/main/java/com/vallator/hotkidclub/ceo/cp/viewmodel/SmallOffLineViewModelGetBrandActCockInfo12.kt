/*
 * Forwards the brand activity data from the response to the optional callback unchanged, even when
 * it is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BrandActBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun SmallOffLineViewModel.`getBrandActCockInfoSuccess`(
    it: ObjectBaseBeanWithNull<BrandActBean>,
    success: ((BrandActBean?) -> Unit)?
) {
    success?.invoke(it.data)
}
