/*
 * Forwards the nullable list of strings from a list reply to the optional success callback, doing
 * nothing when no callback is set.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

internal class ManagerBranchNameResponseHandler(
    private val success: ((List<String>?) -> Unit)?
) : suspend (ObjectBaseListBeanWithNull<String>) -> Unit {
    override suspend fun invoke(result: ObjectBaseListBeanWithNull<String>) {
        success?.invoke(result.data)
    }
}
