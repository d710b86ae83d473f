/*
 * Passes the data of an AccountManagement response envelope, which may be null, to
 * successCallBack; if successCallBack is null, invoke does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AccountManagement
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private class PayAccountManagementCallback(private val successCallBack: ((AccountManagement?) -> Unit)?) :
        suspend (ObjectBaseBeanWithNull<AccountManagement>) -> Unit {
    override suspend fun invoke(response: ObjectBaseBeanWithNull<AccountManagement>) {
        successCallBack?.invoke(response.data)
    }
}
