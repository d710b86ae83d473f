/*
 * Success counterpart to SignInRewardListFailure: puts the response's data as content into the
 * same mSignInRewardListData.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

internal fun handleSignInRewardListSuccess(bean: ObjectBaseBean<SignInRewardBean>, viewModel: SmallBAttendanceViewModel) {
    viewModel.mSignInRewardListData.value = Lcee.content(bean.data)
}
