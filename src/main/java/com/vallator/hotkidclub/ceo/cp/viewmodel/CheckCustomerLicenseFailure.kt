/*
 * Error handler for the license check that reports false plus the response message, using an empty
 * string when msg is null.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.BaseBean

internal class CheckCustomerLicenseFailure(
    private val callback: (Boolean, String?) -> Unit
) : (BaseBean) -> Unit {
    override fun invoke(bean: BaseBean) {
        callback(false, bean.msg ?: "")
    }
}
