/*
 * A single function object that creates a new, empty UnPeekLiveData for profit time info on every
 * call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ProfitTimeInfo
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object ProfitTimeInfoLiveDataFactory : () -> UnPeekLiveData<ProfitTimeInfo> {
    override fun invoke() = UnPeekLiveData<ProfitTimeInfo>()
}
