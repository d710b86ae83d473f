/*
 * Singleton function object that shows a small-market response's message as a toast wherever such
 * a response handler is expected.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.showToast

object SmallMarketToast : (ObjectBaseListBeanWithNull<SmallMarketBean>) -> Unit {
    override fun invoke(response: ObjectBaseListBeanWithNull<SmallMarketBean>) {
        // Nothing is shown when msg is null.
        response.msg?.showToast()
    }
}
