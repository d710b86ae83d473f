/*
 * Success handler for the license check that ignores the response bean and reports true with a
 * null message.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean

internal class CheckCustomerLicenseSuccess(
    private val callback: (Boolean, String?) -> Unit
) : suspend (BaseBean) -> Unit {
    override suspend operator fun invoke(bean: BaseBean) {
        callback(true, null)
    }
}
