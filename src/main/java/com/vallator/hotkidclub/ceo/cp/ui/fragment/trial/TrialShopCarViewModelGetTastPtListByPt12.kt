/*
 * Suspend handler that takes the CommodityStandardsMultiBean out of an ObjectBaseBeanWithNull
 * response wrapper and passes it to the success callback without any further processing or checks.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.trial

import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsMultiBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class TrialShopCarViewModelGetTastPtListByPt12(private val successCallBack: (CommodityStandardsMultiBean) -> Unit) :
    suspend (ObjectBaseBeanWithNull<CommodityStandardsMultiBean>) -> Unit {
    override suspend fun invoke(bean: ObjectBaseBeanWithNull<CommodityStandardsMultiBean>) {
        successCallBack.invoke(bean.data)
    }
}
