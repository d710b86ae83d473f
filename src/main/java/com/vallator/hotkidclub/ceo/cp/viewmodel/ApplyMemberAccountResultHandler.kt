/*
 * Works as a suspend function on a wrapped account response, passing only its data to the optional
 * success callback; when that callback is null, each call does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.AccountResponse
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

class ApplyMemberAccountResultHandler(private val success: ((AccountResponse) -> Unit)?) :
    suspend (ObjectBaseBeanWithNull<AccountResponse>) -> Unit {

    override suspend fun invoke(p1: ObjectBaseBeanWithNull<AccountResponse>) {
        success?.invoke(p1.data)
    }

}
