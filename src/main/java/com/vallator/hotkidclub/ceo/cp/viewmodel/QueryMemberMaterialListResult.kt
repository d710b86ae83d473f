/*
 * Passes the CheckOrderPlaceInfoResponse list from a list-response wrapper to success. The
 * callback is optional and is skipped when null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.CheckOrderPlaceInfoResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

private class QueryMemberMaterialListResult(val success: ((List<CheckOrderPlaceInfoResponse>?) -> Unit)?) {

    fun invoke(data: ObjectBaseListBeanWithNull<CheckOrderPlaceInfoResponse>) {
        success?.invoke(data.data)
    }
}
