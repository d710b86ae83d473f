/*
 * Publishes a sign-in reward response's data as content on mSignInRewardListData, without checking
 * its code or msg.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean

internal suspend fun SmallBAttendanceViewModel.onSignInRewardList(bean: ObjectBaseBean<SignInRewardBean>) {
    mSignInRewardListData.value = Lcee.content(bean.data)
}
