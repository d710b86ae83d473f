/*
 * Turns a contract-detail response into UI state: with data, progress follows its status and the
 * detail is posted; without data, progress resets to 0 and the message becomes an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse

suspend fun ContractViewModel.onContractDetailResponse(response: ObjectContractDetailBeanResponse) {
    if (response.data.isNotNull()) {
        updateProgress(response.data?.status ?: 0)
        mContractDetailLiveData.value = Lcee.content(response.data)
    } else {
        updateProgress(0)
        mContractDetailLiveData.value = Lcee.error(Throwable(response.msg))
    }
}
