/*
 * Serializable notification category that carries a message, a count and a second message string,
 * with a display form of the count.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import com.vallator.hotkidclub.ceo.mvvm.network.MessageCenterBean
import java.io.Serializable

data class NotificationType(
    val type: Int,
    val msg: MessageCenterBean?,
    val msgCount: Int,
    val unicornMessage: String?,
) : Serializable {

    val msgCount_2: String
        get() {
            // For example, a count of 100 gives "99+" and a count of 99 gives "99".
            return if (msgCount > 99) "99+" else msgCount.toString()
        }
}
