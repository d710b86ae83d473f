/*
 * Unwraps one MemberGroupVo from its response wrapper and passes it to success. Nothing happens
 * when no callback is set.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberGroupVo
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private class QueryMemberGroupInfoResult(
        val success: ((MemberGroupVo) -> Unit)?
) {

    fun invoke(data: ObjectBaseBeanWithNull<MemberGroupVo>) {
        success?.invoke(data.data)
    }

}
