/*
 * Hands only the data payload of a product-standards response to the success callback, dropping
 * the wrapper.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal suspend fun tastPtListSuccess(bean: ObjectBaseBeanWithNull<CommodityStandardsMultiBean>, successCallBack: (CommodityStandardsMultiBean) -> Unit) {
    successCallBack(bean.data)
}
