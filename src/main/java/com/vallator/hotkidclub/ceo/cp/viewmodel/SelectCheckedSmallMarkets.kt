/*
 * Sets isSelect on response items whose smallMarketId is in checkArrayId; null data or ids change
 * nothing, and unmatched items keep their flag.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

/**
 * 将已选择的标签选中
 */
fun SmallBCustomerViewModel.selectCheckedSmallMarkets(
    it: ObjectBaseListBeanWithNull<SmallMarketBean>,
    checkArrayId: ArrayList<String>?
){
    it.data?.filter { checkArrayId?.contains(it.smallMarketId) == true }
        ?.forEach {
            it.isSelect = true
        }
}
