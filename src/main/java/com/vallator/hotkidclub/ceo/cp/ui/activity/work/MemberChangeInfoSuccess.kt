/*
 * Passes a response's string data, null included, to success; skips the call when success is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

internal class MemberChangeInfoSuccess(private val success:((String?)->Unit)?) {
    suspend fun invoke(bean: ObjectStringBean) {
                success?.invoke(bean.data)
            }
}
