/*
 * Passes the qualification check result data straight to the optional callback, whatever the reply
 * code; a null callback does nothing.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 * 建档资格校验
 */
suspend fun handleCheckMemberAccountApplyResponse(
    response: ObjectBaseBeanWithNull<PartnerCompanyInfoBean>,
    success: ((PartnerCompanyInfoBean) -> Unit)?
) {
    success?.invoke(response.data)
}
