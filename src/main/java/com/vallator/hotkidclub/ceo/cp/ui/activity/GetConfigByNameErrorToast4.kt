/*
 * Toasts the message of a network error, and stays silent when either error or message is null.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal object GetConfigByNameErrorToast4 : (NetError?) -> Unit {
  override fun invoke(error: NetError?) {
    error?.message?.let {
      showToast(it)
    }
  }
}
