/*
 * Pulls the company contract list out of a response and hands it to the optional listener.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContractBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.bean.CompanyContracts
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class QueryContractCompanyContractListSuccess(
    private val success: ((List<CompanyContractBean>?) -> Unit)?,
) {
    suspend fun execute(response: ObjectBaseBeanWithNull<CompanyContracts>) {
        // Null data yields a null list rather than an empty one.
        success?.invoke(response.data?.companyContractList)
    }
}
