/*
 * Hands the MeManagerBean list held in a list-response wrapper to an optional callback, skipping
 * the call when it is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

private class QueryMemberMenuResult(val success: ((List<MeManagerBean>?) -> Unit)?) {

    fun invoke(data: ObjectBaseListBeanWithNull<MeManagerBean>) {
        success?.invoke(data.data)
    }
}
