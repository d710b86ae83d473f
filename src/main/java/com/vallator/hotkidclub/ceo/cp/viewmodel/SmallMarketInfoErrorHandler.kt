/*
 * Shows the response's message as a toast when there is one.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

private object SmallMarketInfoErrorHandler {

    operator fun invoke(
        it: ObjectBaseListBeanWithNull<SmallMarketBean>,
    ) {
        // A null msg shows no toast.
        it.msg?.let {
            it.showToast()
        }
    }

}
