/*
 * Shared result handler that stays silent on success and when the message is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.mvvm.showToast

internal object ToastOnResult : (Boolean, String?) -> Unit {
    override fun invoke(result: Boolean, msg: String?) {
        // 结果为false才进行提示
        if (!result && msg != null) {
            showToast(msg)
        }
    }

}
