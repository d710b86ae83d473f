/*
 * Builds the request for an address structure query and routes the response through
 * queryAddressInfoResponse. That function tags the entries and calls success.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

suspend fun queryAddressInfoBody(
    memberKey: String?,
    code: String?,
    level: String,
    source: String,
    parentCode: String,
    organization: String,
    model: SmallCommonViewModel,
    success: (List<StructureBean>?, Int) -> Unit,
    position: Int
) {
    val map: MutableMap<String, String?> = mutableMapOf()
    // memberKey and code are added only when non-empty; the other four keys are always included.
    if (!memberKey.isNullOrEmpty()) {
        map["memberKey"] = memberKey
    }
    if (!code.isNullOrEmpty()) {
        map["code"] = code
    }
    map["level"] = level
    map["source"] = source
    map["parentCode"] = parentCode
    map["organization"] = organization
    // Only block is given to response. position is never sent and reaches success unchanged.
    model.mRepo.queryStructureBeanInfo(OkhttpUtils.objToRequestBody(map))
        .response(result = {
            queryAddressInfoResponse(
                it,
                position,
                parentCode,
                level,
                success
            )
        })
}
