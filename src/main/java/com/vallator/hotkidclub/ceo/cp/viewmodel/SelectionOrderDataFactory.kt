/*
 * Supplies a new, empty UnPeekLiveData for order list data in Lcee states; each invoke returns a
 * separate instance.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderListData
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object SelectionOrderDataFactory: () -> UnPeekLiveData<Lcee<OrderListData>> {
    override operator fun invoke(): UnPeekLiveData<Lcee<OrderListData>> {
        return UnPeekLiveData()
    }

}
