/*
 * Takes a URL and a success flag. On success it stores the URL as the activity's order
 * shippingListUrl, dismisses the current dialog and then shows mDialog. On failure it toasts the
 * string and dismisses the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvvm.showToast

/**
 * 发货单地址回调
 */
class ShippingUrlHandler(private val activity: SmallEatOrderDetailActivity) :
    (String, Boolean) -> Unit {

    override fun invoke(url: String, success: Boolean) {
        if (success) {
            activity.mOrderInfo.let {
                it.shippingListUrl = url
            }

            with(activity) {
                dismissDialog()
                mDialog.show()
            }
        } else {
            url.showToast()
            activity.dismissDialog()
        }
    }

}
