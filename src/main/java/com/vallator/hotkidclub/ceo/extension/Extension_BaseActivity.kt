/*
 * Shows a loading status on either base activity type, attaching optional data first.
 */
package com.vallator.hotkidclub.ceo.extension

import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvvm.view.BaseMActivity

/**
 * @Description: BaseActivity 的扩展方法
 */

fun BaseActivity<*>.showStatus(status: Int, data: Any? = null) {
    // The safe calls make this do nothing when the activity has no holder.
    this.getmHolder()?.withData(data)?.showLoadingStatus(status)
}


// mvvm的baseActivity
fun BaseMActivity.showStatus(status: Int, data: Any? = null) {
    this.getGloading()?.withData(data)?.showLoadingStatus(status)
}
