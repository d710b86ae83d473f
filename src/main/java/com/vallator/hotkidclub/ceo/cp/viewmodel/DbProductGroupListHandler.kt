/*
 * Passes the data list of a product group list response to an optional callback when the handler
 * is called like a function.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class DbProductGroupListHandler(
    private val success: ((
        List<ProductGroupVo>?
    ) -> Unit)?
) {

    suspend operator fun invoke(
        response: ObjectBaseListBeanWithNull<ProductGroupVo>
    ) {
        // With no callback given, the call does nothing.
        success?.invoke(response.data)
    }
}
