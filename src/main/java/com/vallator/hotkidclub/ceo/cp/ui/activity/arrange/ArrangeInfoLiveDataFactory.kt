/*
 * Function object that returns a new UnPeekLiveData carrying Lcee states of a Boolean on every
 * call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ArrangeInfoLiveDataFactory : () -> UnPeekLiveData<Lcee<Boolean>> {
    override fun invoke(): UnPeekLiveData<Lcee<Boolean>> {
        return UnPeekLiveData()
    }
}
