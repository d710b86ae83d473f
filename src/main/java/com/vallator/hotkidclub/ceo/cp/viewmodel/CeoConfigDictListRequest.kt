/*
 * Invoking this suspend function object builds a body holding only dictType and queries the config
 * dictionary through the view model's repository. The reply is handed to
 * CeoConfigDictListResponseHandler, which forwards the entries to the optional success callback.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.DictBean
import com.vallator.hotkidclub.ceo.mvvm.network.response

/**
 * Queries the CEO config dictionary of [dictType] and hands its entries to [success].
 */
internal class CeoConfigDictListRequest(
    private val dictType: String,
    private val model: SmallCommonViewModel,
    private val success: ((List<DictBean>?) -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        val map = LinkedHashMap<String, String>().apply {
            put("dictType", dictType)
        }
        model.mRepo.queryCeoConfigDictList(map.toRequestBody()).response(
            result = CeoConfigDictListResponseHandler(success)
        )
    }

}
