/*
 * Stateless factory that builds a new LoadingDialog on every call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog

/**
 * LoadingDialog 工厂（无状态）
 */
internal object LoadingDialogProvider : () -> LoadingDialog {
    override fun invoke(): LoadingDialog = LoadingDialog()
}
