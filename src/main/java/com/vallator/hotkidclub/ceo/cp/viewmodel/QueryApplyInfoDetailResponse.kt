/*
 * Wraps success in a suspend callback that passes on only the data of the response, and does
 * nothing when success is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BarcodeInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun queryApplyInfoDetailResponse(
    success: ((value: BarcodeInfoBean) -> Unit)?
): suspend (value: ObjectBaseBeanWithNull<BarcodeInfoBean>) -> Unit = { value: ObjectBaseBeanWithNull<BarcodeInfoBean> ->
    success?.invoke(value.data)
}
