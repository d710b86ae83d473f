/*
 * Runs the optional success callback after a revoke; the bean is ignored, and a null callback does
 * nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean

/**
 * @Function: success
 */
internal class SmallPartnerManagerViewModelRevokeUpdateApplySuccess(
    /**
     * @param success 成功回调
     */
    private val success: (() -> Unit)?
) {
    suspend operator fun invoke(bean: ObjectAnyBean) {
        success?.invoke()
    }
}
