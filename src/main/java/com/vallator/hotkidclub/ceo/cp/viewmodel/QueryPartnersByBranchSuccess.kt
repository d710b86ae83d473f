/*
 * Adapts a partner-list response to a plain callback, passing an empty list when the response
 * carries no data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class QueryPartnersByBranchSuccess(
    private val successCallback: (List<PartnerBean>) -> Unit
) {
    operator fun invoke(it: ObjectBaseListBeanWithNull<PartnerBean>) {
        successCallback(it.data ?: listOf())
    }
}
