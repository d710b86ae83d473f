/*
 * Immediately invokes the supplied success callback and does nothing else.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

private suspend fun auditSubsidyStatusSuccess(bean: ObjectAnyBean, success: () -> Unit) {
    success.invoke()
}
