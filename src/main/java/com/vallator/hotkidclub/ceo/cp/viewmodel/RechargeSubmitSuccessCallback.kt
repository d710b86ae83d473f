/*
 * Invokes the optional no-argument callback and ignores the response bean it is given.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

internal fun rechargeSubmitSuccessCallback(bean: ObjectAnyBean?, successCallBack: (() -> Unit)?) {
    successCallBack?.invoke()
}
