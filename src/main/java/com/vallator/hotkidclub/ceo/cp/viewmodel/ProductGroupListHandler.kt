/*
 * Passes the data list of a product group list response to an optional callback when the handler
 * is invoked.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class ProductGroupListHandler(
    private val success: ((
        List<ProductGroupVo>?
    ) -> Unit)?
) {

    /**
     * This is a suspend function but never suspends; the callback runs directly in the calling
     * coroutine.
     */
    suspend operator fun invoke(
        response: ObjectBaseListBeanWithNull<ProductGroupVo>
    ) {
        success?.invoke(response.data)
    }
}
