/*
 * Forwards a response's nullable expense detail list to an optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.cp.bean.MemberExpenseDetailBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class MemberExpenseDetailSuccess(private val success:((List<MemberExpenseDetailBean?>?)->Unit)?) {
    /**
     * A null list is passed on unchanged; a null success skips the call.
     */
    suspend fun invoke(response: ObjectBaseListBeanWithNull<MemberExpenseDetailBean>) { success?.invoke(response.data) }
}
