/*
 * Handles the reply to a contract state change. Non-null data reloads the detail by the current
 * contract number, and otherwise the reply's msg is posted as an error.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal fun ContractViewModel.updateContractStateHandler(bean: ObjectAnyBean) {
    if (bean.data.isNotNull()) {
        val contractNo = mContractDetailLiveData.value?.data?.contractNo.orEmpty()
        requestContractDetail(contractNo)
    } else {
        mContractDetailLiveData.value = Lcee.error(Throwable(bean.msg))
    }
}
