/*
 * Passes the string list from a branch name list response to an optional callback when the handler
 * is called like a function.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class ManagerBranchNameHandler(
    private val success: ((
        List<String>?
    ) -> Unit)?
) {

    suspend operator fun invoke(
        response: ObjectBaseListBeanWithNull<String>
    ) {
        success?.invoke(response.data)
    }
}
