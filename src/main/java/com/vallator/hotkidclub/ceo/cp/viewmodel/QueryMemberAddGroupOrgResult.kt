/*
 * Forwards the list held in a list-response wrapper to an optional callback. When the callback is
 * null, the data is dropped.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AreaBranchCompanyInfo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class QueryMemberAddGroupOrgResult(val success: ((List<AreaBranchCompanyInfo>?) -> Unit)?) {

    fun invoke(data: ObjectBaseListBeanWithNull<AreaBranchCompanyInfo>) {
        success?.invoke(data.data)
    }
}
