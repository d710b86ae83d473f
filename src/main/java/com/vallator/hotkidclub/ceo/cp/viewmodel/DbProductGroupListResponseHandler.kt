/*
 * Unwraps a product group list reply and passes its data, which may be null, to the success
 * callback; with a null callback, invoking this does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class DbProductGroupListResponseHandler(
    private val success: ((List<ProductGroupVo>?) -> Unit)?
) : suspend (ObjectBaseListBeanWithNull<ProductGroupVo>) -> Unit {
    override suspend fun invoke(result: ObjectBaseListBeanWithNull<ProductGroupVo>) {
        success?.invoke(result.data)
    }
}
