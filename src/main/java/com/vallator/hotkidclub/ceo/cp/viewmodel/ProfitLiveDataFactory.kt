/*
 * A single function object that creates a new, empty UnPeekLiveData for member profit info on
 * every call.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MemberProfitInfo
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

object ProfitLiveDataFactory : () -> UnPeekLiveData<MemberProfitInfo> {
    override fun invoke() = UnPeekLiveData<MemberProfitInfo>()
}
