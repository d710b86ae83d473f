/*
 * Publishes the benefits response to mBenefitsViewModel: its data as a content state when present,
 * otherwise an empty state when the data is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal suspend inline fun SmallBSaleViewModel.handleMyBenefitsResponse(
    response: ObjectBaseBeanWithNull<MyBenefitsBean>
) {
    response.data?.let { data -> mBenefitsViewModel.value = Lcee.content(data) }
        ?: run { mBenefitsViewModel.value = Lcee.empty() }
}
