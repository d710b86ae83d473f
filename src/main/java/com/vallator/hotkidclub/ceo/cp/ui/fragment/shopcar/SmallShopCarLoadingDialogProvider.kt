/*
 * Creates a new LoadingDialog on each call rather than reusing a single instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.shopcar

import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog

object SmallShopCarLoadingDialogProvider : () -> LoadingDialog {

    override fun invoke(): LoadingDialog {
        return LoadingDialog()
    }
}
