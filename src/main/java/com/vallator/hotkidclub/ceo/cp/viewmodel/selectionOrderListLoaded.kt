/*
 * Stores a loaded order page in mSelectionOrderData as Lcee content. Each call then adds one to
 * mPageNum, so 1 becomes 2.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

fun selectionOrderListLoaded(
    bean: ObjectBaseBean<OrderListData>,
    model: SmallBOpinionViewModel
) {
    model.mSelectionOrderData.value = Lcee.content(bean.data)
    model.mPageNum++
}
