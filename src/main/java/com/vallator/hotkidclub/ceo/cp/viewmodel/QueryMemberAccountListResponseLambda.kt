/*
 * Unpacks a paged account-list response and passes the records and the page count to an optional
 * callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class QueryMemberAccountListResponseLambda(
    private val success: ((MutableList<PartnerManagerBean>?, Int) -> Unit)?
) : suspend (ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>) -> Unit {
    override suspend operator fun invoke(p1: ObjectBaseBeanWithNull<CommonBeanList<PartnerManagerBean>>) {
        // A missing payload still calls success: with null data it receives (null, 0), so callers
        // must accept a null list.
        success?.invoke(p1.data?.records?.toMutableList(), p1.data?.pages ?: 0)
    }
}
