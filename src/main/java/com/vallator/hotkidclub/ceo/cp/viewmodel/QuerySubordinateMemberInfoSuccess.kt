/*
 * Adapts a subordinate-member response to a plain callback, substituting an empty list when the
 * response data is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

 class QuerySubordinateMemberInfoSuccess(
    private val successCallback: (List<PartnerBean>) -> Unit
) {
    operator fun invoke(it: ObjectBaseListBeanWithNull<PartnerBean>) {
        successCallback(it.data ?: listOf())
    }
}
