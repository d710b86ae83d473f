/*
 * Function object that, when invoked with a benefits response, sets mBenefitsViewModel on the
 * given viewmodel to an error state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private class MyBenefitsErrorHandler(
    private val viewModel: SmallBSaleViewModel
) : (ObjectBaseBeanWithNull<MyBenefitsBean>) -> Unit {
    override fun invoke(response: ObjectBaseBeanWithNull<MyBenefitsBean>) {
        // The response argument is never read; every call yields the same error state.
        viewModel.mBenefitsViewModel.value = Lcee.error<MyBenefitsBean>(Throwable(""))
    }
}
