/*
 * Singleton factory that returns a fresh loading dialog on every call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog

internal object SmallConfirmOrderActivityMDialogProvider:Function0<LoadingDialog> {
    override fun invoke() = LoadingDialog()
}
