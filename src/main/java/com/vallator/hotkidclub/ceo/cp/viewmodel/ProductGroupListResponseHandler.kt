/*
 * Hands the product group list from a list response wrapper straight to an optional callback, with
 * no filtering or empty check.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class ProductGroupListResponseHandler(
    private val success: ((List<ProductGroupVo>?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseListBeanWithNull<ProductGroupVo>) {
        success?.invoke(response.data)
    }
}
