/*
 * Displays a non-null network error message as a toast; a null error or null message is ignored.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.mvvm.showToast

internal object GetConfigByNameErrorToast6 : (NetError?) -> Unit {
  override fun invoke(error: NetError?) {
    error?.message?.let {
      showToast(it)
    }
  }
}
