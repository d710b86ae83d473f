/*
 * On success, saves the URL into the activity's order info, calls dismissDialog and then shows
 * mDialog; on failure, the url argument is toasted as the message and dismissDialog is called.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvvm.showToast

class ShippingUrlCallback(val activity: SmallBookingOrderDetailActivity) : (String, Boolean) -> Unit {
    override fun invoke(url: String, success: Boolean) {
        if (success) {
            with(activity) {
                mOrderInfo.shippingListUrl = url
                dismissDialog()
                mDialog.show()
            }
        } else {
            url.showToast()
            activity.dismissDialog()
        }
    }
}
