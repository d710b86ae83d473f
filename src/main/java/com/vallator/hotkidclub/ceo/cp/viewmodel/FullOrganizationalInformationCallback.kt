/*
 * Caches an organization-list response's data on the view model, then passes the same list to an
 * optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.BillOrganizationInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class FullOrganizationalInformationCallback(
    private val viewModel: SmallPartnerManagerViewModel,
    private val successCallback: ((MutableList<BillOrganizationInfo>) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseListBeanWithNull<BillOrganizationInfo>) {
        // Stored before the callback runs, so the callback can read the cached value.
        viewModel.mFullOrganizationalInfo = response.data?.toMutableList()
        successCallback?.invoke(viewModel.mFullOrganizationalInfo ?: mutableListOf())
    }
}
