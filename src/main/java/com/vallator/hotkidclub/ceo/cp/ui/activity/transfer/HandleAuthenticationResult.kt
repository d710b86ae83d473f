/*
 * Hands the bean's data, which may be null, to the optional callback; with no callback nothing
 * happens.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

fun handleAuthenticationResult(
    bean: ObjectBaseBeanWithNull<AuthenticationBean>,
    success: ((AuthenticationBean?) -> Unit)? = null
) {

    success?.invoke(bean.data)
}
