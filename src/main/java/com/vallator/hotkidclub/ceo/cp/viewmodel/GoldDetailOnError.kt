/*
 * Failure handler for the gold detail request, usable as a plain function callback, that sets the
 * gold detail state to an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectGoldDetailBeanInfo

class GoldDetailOnError(private val viewModel: SmallBSaleViewModel) : (ObjectGoldDetailBeanInfo) -> Unit {

    override fun invoke(response: ObjectGoldDetailBeanInfo) {
        viewModel.mMeGoldDetailViewModel.value = Lcee.error(Throwable(""))
    }

}
