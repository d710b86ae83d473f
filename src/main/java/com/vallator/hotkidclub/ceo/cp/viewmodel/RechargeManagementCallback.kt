/*
 * Forwards the apply-management payload of a response to an optional callback, possibly as null
 * when the response carries no data.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ApplyManagementBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun rechargeManagementCallback(result: ObjectBaseBeanWithNull<ApplyManagementBean>, successCallBack: ((applyManagement: ApplyManagementBean?) -> Unit)?) {
    successCallBack?.invoke(result.data)
}
