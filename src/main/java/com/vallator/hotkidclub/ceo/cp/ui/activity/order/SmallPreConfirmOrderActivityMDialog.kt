/*
 * Singleton factory that builds a new LoadingDialog on every invocation.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog

object SmallPreConfirmOrderActivityMDialog : Function0<LoadingDialog> {
    override fun invoke(): LoadingDialog = LoadingDialog()
}
