/*
 * Reports a failed product group list load by running an optional callback that takes no
 * arguments.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class ProductGroupListFailHandler(private val failCallBack: (() -> Unit)?) {
    /**
     * This is not an operator, so callers must write .invoke(...) by name; it is not suspend, so
     * it can be called outside a coroutine.
     */
    fun invoke (
        response: ObjectBaseListBeanWithNull<ProductGroupVo>
    ) {
        failCallBack?.invoke()
    }
}
