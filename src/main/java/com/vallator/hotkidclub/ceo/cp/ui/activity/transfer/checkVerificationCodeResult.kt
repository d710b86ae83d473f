/*
 * Passes the bean's boolean data to success; a null callback does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

fun checkVerificationCodeResult(bean: ObjectBooleanBean, success: ((Boolean) -> Unit)?) {
    success?.invoke(bean.data)
}
