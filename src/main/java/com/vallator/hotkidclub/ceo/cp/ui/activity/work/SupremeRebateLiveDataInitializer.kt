/*
 * Acts as a factory function that returns a new, empty UnPeekLiveData of Double on every invoke.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

/**
 * mSupremeRebateLiveData 的初始化
 */
object SupremeRebateLiveDataInitializer : () -> UnPeekLiveData<Double> {
    override fun invoke(): UnPeekLiveData<Double> {
        return UnPeekLiveData<Double>()
    }
}
