/*
 * Unpacks a paged member-account reply into its record list and total page count and hands both to
 * the optional callback; missing data gives null records and 0 pages.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryMemberAccountListResponse(
    private val success: ((List<PartnerManagerBean>?, Int) -> Unit)?,
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>) {
        success?.invoke(response.data?.records, response.data?.pages ?: 0)
    }
}
