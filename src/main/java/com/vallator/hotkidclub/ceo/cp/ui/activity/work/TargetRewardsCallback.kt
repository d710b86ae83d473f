/*
 * Reduces an ObjectTaskBean response to a single signed flag and passes it to the listener.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectTaskBean

internal class TargetRewardsCallback(private val success: (isSigned: Boolean) -> Unit) :
    suspend (ObjectBaseBean<ObjectTaskBean>) -> Unit {

    override suspend fun invoke(bean: ObjectBaseBean<ObjectTaskBean>) {
        // Comparing with true maps both false and a null contractFlag to false, so a null flag
        // yields isSigned = false.
        success(bean.data.contractFlag == true)
    }

}
