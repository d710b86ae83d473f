/*
 * Passes the bean's string data to success, turning null into an empty string.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectStringBean

fun handleSubsidyNoticeDesc(
    bean: ObjectStringBean,
    success: (String) -> Unit,
) {
    success(bean.data.orEmpty())
}
