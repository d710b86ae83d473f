/*
 * Failure callback for adding to the cart from the spec dialog: it closes the dialog, then shows a
 * toast.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectedTrialBottomDialog
import com.vallator.hotkidclub.ceo.extension.toast

internal class DialogAddErrorHandler(private val dialog : SelectedTrialBottomDialog) : ((NetError?) -> Unit) {
    override fun invoke(p1: NetError?) {
        dialog.dismiss()
        // The fixed fallback text is used when either the error or its message is null.
        toast(p1?.message ?: "网络异常")
    }
}
