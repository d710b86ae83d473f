/*
 * Passes the licence check result data to the optional callback regardless of the reply code, so
 * no error is shown here.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

/**
 *  信息核对
 */
suspend fun handleCheckMemberBusinessLicenseResponse(
    response: ObjectBaseBeanWithNull<PartnerCompanyInfoBean>,
    success: ((PartnerCompanyInfoBean) -> Unit)?
) {
    success?.invoke(response.data)
}
