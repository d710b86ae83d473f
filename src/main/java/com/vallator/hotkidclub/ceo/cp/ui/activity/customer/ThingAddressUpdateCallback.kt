/*
 * Forwards an updated area list and an index to the address dialog, copying the list into a
 * mutable one first.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean

/**
 * 地址弹窗数据更新回调。
 */
internal class ThingAddressUpdateCallback(private val activity: SmallBCustomerActivity) : (List<AreaBean>, Int) -> Unit {
    override fun invoke(list: List<AreaBean>, i: Int) {
        activity.mThingAddressDialog.updateView(list.toMutableList(), i)
    }
}
