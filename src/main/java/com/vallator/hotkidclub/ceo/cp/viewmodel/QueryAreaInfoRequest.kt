/*
 * Builds an area query for one level under parentCode and sends it through the view model's
 * repository. A successful result goes to queryAreaInfoCallback, with position passed through
 * unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryAreaInfoTask(
    level: String,
    partnerMemberKey: String?,
    isLimitProvince: Boolean,
    parentCode: String,
    source: Int,
    viewModel: SmallBCustomerViewModel,
    callback: ((List<AreaBean>?, Int) -> Unit),
    position: Int,
) {
    val body = mutableMapOf<String, Any>()
    body["level"] = level
    var defValue = ""
    // The local user's key is only a fallback, used when no partner key is given and
    // isLimitProvince is true.
    if (partnerMemberKey.isNullOrEmpty() && isLimitProvince) {
        defValue = LocalUserInfoManager.getMemberKey()
    }
    // A non-empty partnerMemberKey wins. A null or empty one becomes defValue, so a null key with
    // isLimitProvince false sends an empty string.
    body["memberKey"] = partnerMemberKey?.ifEmpty { defValue } ?: defValue
    body["parentCode"] = parentCode
    body["source"] = source
    val result = viewModel.mRepo.queryAreaInfo(OkhttpUtils.objToRequestBody(body))
    response(result, success = {
        queryAreaInfoCallback(it, position, parentCode, level, callback)
    })
}
