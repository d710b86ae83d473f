/*
 * With type 1, passes the path and activity to ShareWXMiniProgram.shareFile; any other type does
 * nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

internal class WxCallbackShare(val activity: SmallBOrderDetailActivity) : (Int, String) -> Unit {
  override fun invoke(type: Int, path: String) {
    if (1 == type) {
      ShareWXMiniProgram.shareFile(activity, path)
    }
  }
}
