/*
 * Singleton factory that gives back a new, empty UnPeekLiveData for the sign-in reward list state
 * on each call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SignInRewardBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object SignInRewardListDataInit : () -> UnPeekLiveData<Lcee<SignInRewardBean>>{

    override fun invoke(): UnPeekLiveData<Lcee<SignInRewardBean>> {

        return UnPeekLiveData()

    }

}
