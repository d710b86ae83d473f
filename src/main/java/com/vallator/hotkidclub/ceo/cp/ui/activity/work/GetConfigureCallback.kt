/*
 * Passes the value string of a configure response to an optional listener, which may receive null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectConfigureBean

class GetConfigureCallback(
    private val success: ((String?) -> Unit)?
) {
    suspend operator fun invoke(response: ObjectBaseBeanWithNull<ObjectConfigureBean>) {
        // Missing data also yields null, and a null listener turns the call into a no-op.
        success?.invoke(response.data?.value)
    }
}
