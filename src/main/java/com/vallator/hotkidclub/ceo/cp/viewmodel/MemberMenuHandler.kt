/*
 * Passes the MeManagerBean list from a list response to an optional callback when the handler is
 * invoked; a null callback does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.MeManagerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull

class MemberMenuHandler(
    private val success: ((
        List<MeManagerBean>?
    ) -> Unit)?
) {

    suspend operator fun invoke(
        response: ObjectBaseListBeanWithNull<MeManagerBean>
    ) {
        success?.invoke(response.data)
    }
}
