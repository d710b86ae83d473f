/*
 * Only invokes the optional success callback; bean is never read, and a null callback does
 * nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean

suspend fun SmallTransferConfirmedViewModel.getSmsCodeForBankSuccess(
    bean: ObjectBooleanBean,
    success: (() -> Unit)?
) {
    success?.invoke()
}
