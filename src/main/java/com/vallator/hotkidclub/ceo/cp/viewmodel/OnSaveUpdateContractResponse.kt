/*
 * After a save or update, reloads the contract detail by the returned contract number, or posts
 * the response message as a detail error when no data came back.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectContractDetailBeanResponse

suspend fun ContractViewModel.onSaveUpdateContractResponse(it: ObjectContractDetailBeanResponse) {
    if (it.data.isNotNull()) {
        requestContractDetail(it.data?.contractNo ?: "")
    } else {
        mContractDetailLiveData.value = Lcee.error(Throwable(it.msg))
    }
}
