/*
 * Failure handler for the earnings detail request, usable as a plain function callback, that sets
 * the earnings detail state to an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMeEarningDetailBeanInfo

class MeEarningsDetailOnError(private val viewModel: SmallBSaleViewModel) : (ObjectMeEarningDetailBeanInfo) -> Unit {

    override fun invoke(response: ObjectMeEarningDetailBeanInfo) {
        viewModel.mMeEarningsDetailViewModel.value = Lcee.error(Throwable(""))
    }

}
