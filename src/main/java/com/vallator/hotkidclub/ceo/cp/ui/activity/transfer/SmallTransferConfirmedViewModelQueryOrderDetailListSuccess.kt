/*
 * Unwraps an order detail list response and passes its data payload straight to the callback,
 * without checking the bean's other fields.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.OrderDetailBean

fun SmallTransferConfirmedViewModel.queryOrderDetailListSuccess(
    bean: ObjectBaseBean<CommonBeanList<OrderDetailBean>>,
    success: ((CommonBeanList<OrderDetailBean>) -> Unit)
) {
    success(bean.data)
}
