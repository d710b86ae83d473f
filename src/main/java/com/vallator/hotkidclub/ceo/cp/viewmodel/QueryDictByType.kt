/*
 * Extension on SmallOffLineViewModel that looks up dictionary entries for one dictType and passes
 * the returned list to the optional callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.DictConfigBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * 根据分组名称查询数据字典
 */
internal suspend fun SmallOffLineViewModel.queryDictByType(
    dictType: String,
    success: ((dictBeanList: List<DictConfigBean?>?) -> Unit)?
) {
    val param = mutableMapOf<String?, Any?>()
    param["dictType"] = dictType
    // The map is sent to the repository as it is, unlike the other queries here, which convert it
    // with toRequestBody first.
    val response = mRepo.queryDictByType(param)

    //请求成功
    response(response, success = { response ->
        success?.invoke(response.data)
    })
}
