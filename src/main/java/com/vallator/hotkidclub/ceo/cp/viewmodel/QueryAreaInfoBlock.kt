/*
 * Requests areas under parentCode at the given level and passes the list and position to callback
 * via queryAreaInfoResponseBlock, which also gets parentCode and level.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.AreaBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.response
import java.util.LinkedHashMap

    //查询区域数据
suspend fun ApplyAuthorizationThirdViewModel.queryAreaInfoBlock(level: String, isLimitProvince: Boolean, parentCode: String
                                                                             , callback: (List<AreaBean>?, Int) -> Unit, position: Int) {
    val map = LinkedHashMap<String, Any?>()
    map["level"] = level
    // The member key from LocalUserInfoManager goes out only when isLimitProvince is true;
    // otherwise the key is still sent, blank.
    map["memberKey"] = if (isLimitProvince) LocalUserInfoManager.getMemberKey() else ""
    map["parentCode"] = parentCode
    val bodies = OkhttpUtils.objToRequestBody(map)
    val response = mRepo.queryAreaInfo(bodies)
    response(response, success = queryAreaInfoResponseBlock(callback, position, parentCode, level))
}
