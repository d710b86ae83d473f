/*
 * Failure handler for the sale detail info request, usable as a plain function callback, that sets
 * the sale detail state to an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectSaleDetailInfo

class SaleDetailInfoOnError(private val viewModel: SmallBSaleViewModel) : (ObjectSaleDetailInfo) -> Unit {

    override fun invoke(response: ObjectSaleDetailInfo) {
        viewModel.mSaleDetailViewModel.value = Lcee.error(Throwable(""))
    }

}
