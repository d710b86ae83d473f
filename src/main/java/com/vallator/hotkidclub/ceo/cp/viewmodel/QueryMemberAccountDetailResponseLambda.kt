/*
 * Handles the account-detail response by passing its payload to the view model and then to an
 * optional caller callback, both with the same possibly-null data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryMemberAccountDetailResponseLambda(
    private val viewModel: SmallPartnerManagerViewModel,
    private val success: ((PartnerInfoBean) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<PartnerInfoBean>) -> Unit {
    override suspend operator fun invoke(p1: ObjectBaseBeanWithNull<PartnerInfoBean>) {
        // The payload goes to setShareData before success runs, so the callback is invoked after
        // the view model has received it.
        viewModel.setShareData(p1.data)
        success?.invoke(p1.data)
    }
}
