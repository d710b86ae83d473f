/*
 * On success, stores the shipping list URL on the order, closes the current dialog and shows
 * mDialog; on failure, toasts the message and only closes the dialog.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.mvvm.showToast

internal class ObserveShippingUrlCallback(val activity: SmallBOrderDetailActivity) : (String, Boolean) -> Unit {
  override fun invoke(url: String, success: Boolean) {
    if (success) {
      activity.mOrderInfo.setShippingListUrl(url)
      activity.dismissDialog()
      activity.mDialog.show()
    } else {
      // on failure the url argument carries the error message
      showToast(url)
      activity.dismissDialog()
    }
  }
}
