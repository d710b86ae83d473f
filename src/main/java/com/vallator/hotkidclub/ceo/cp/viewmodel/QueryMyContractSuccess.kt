/*
 * Records a loaded page of contracts by bumping the page counter, setting load-more state and
 * publishing the data as content.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMyContract

internal class QueryMyContractSuccess(
    private val model: ContractViewModel
) {

    suspend fun execute(contract: ObjectMyContract) {
        model.mPageNum++
        contract.data.isLoadMoreEnabled = contract.data.current < contract.data.pages
        model.mContractListLiveData.value = Lcee.content(contract.data)
    }
}
