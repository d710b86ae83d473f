/*
 * Passes the MenuClickBean from a response wrapper to the callback. Unlike the other results here,
 * success cannot be null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.MenuClickBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

private class QueryMemberMenuControlByMemberKeyResult(val success: (MenuClickBean) -> Unit) {

    fun invoke(data: ObjectBaseBeanWithNull<MenuClickBean>) {
        success.invoke(data.data)
    }
}
