/*
 * Callable object taking an ObjectBaseBean<SignInRewardBean> that posts it to the view model's
 * mSignInRewardListData as an error Lcee.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

internal class SignInRewardListFailure(private val viewModel: SmallBAttendanceViewModel) : (ObjectBaseBean<SignInRewardBean>) -> Unit {
    override fun invoke(response: ObjectBaseBean<SignInRewardBean>) {
        // A null msg falls back to the fixed text shown here.
        viewModel.mSignInRewardListData.value = Lcee.error(Throwable(response.msg ?: "接口异常"))
    }
}
