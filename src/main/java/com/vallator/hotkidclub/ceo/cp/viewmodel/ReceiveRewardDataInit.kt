/*
 * Singleton factory that gives back a new, empty UnPeekLiveData for the receive-reward boolean
 * state each time it is called.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object ReceiveRewardDataInit : () -> UnPeekLiveData<Lcee<Boolean>>{
    override fun invoke(): UnPeekLiveData<Lcee<Boolean>> {
        return UnPeekLiveData()
    }
}
