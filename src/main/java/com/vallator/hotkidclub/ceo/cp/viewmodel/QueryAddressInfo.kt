/*
 * Builds a request body for a structure query, sends it through the view model's repository and
 * passes the result on to queryAddressInfoSuccess with the caller's position, parent code and
 * level.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response

internal suspend fun queryAddressInfo(
    memberKey: String?,
    code: String?,
    level: String,
    source: String,
    parentCode: String,
    organization: String,
    model: SmallCommonViewModel,
    success: ((List<StructureBean>?, Int) -> Unit),
    position: Int
) {
    // A LinkedHashMap keeps the fields in the order they are added.
    val map: HashMap<String, String> = LinkedHashMap()
    // memberKey and code are sent only when non-empty, while the other four fields are always
    // sent.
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
    val body = OkhttpUtils.objToRequestBody(map)
    model.mRepo.queryStructureBeanInfo(body)
        .response(
            result = {
                it.queryAddressInfoSuccess(success, position, parentCode, level)
            })
}
