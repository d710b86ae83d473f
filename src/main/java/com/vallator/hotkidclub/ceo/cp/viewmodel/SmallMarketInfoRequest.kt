/*
 * Sends a branch to the view model's repository to query designated small markets. On success it
 * hands the response to a block built from the checked IDs and callback; on error it shows the
 * message as a toast. Callers build it with all inputs, then call it as a function inside a
 * coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.SmallMarketBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseListBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SmallMarketInfoRequest(
    private val branch: String,
    private val viewModel: SmallPartnerManagerViewModel,
    private val checkArrayId: ArrayList<String>?,
    private val callback: (List<SmallMarketBean>) -> Unit
) {
    suspend operator fun invoke() {
        val request = mutableMapOf<String, Any>()
        request["branch"] = branch
        val jsonObject = OkhttpUtils.objToRequestBody(request)
        val bean = viewModel.mRepo.queryDesignativeSmallMarket(jsonObject)
        // The success handler comes from smallMarketInfoBlock, so that block decides how the
        // checked IDs shape what callback receives.
        bean.response(
            error = { it.msg?.showToast() },
            result = smallMarketInfoBlock(checkArrayId, callback)
        )
    }
}

/**
 * The success handler of the request: marks the markets whose ids were checked before (when there
 * are any) off the main thread, then hands the list to callback. A reply without data calls nothing.
 */
private fun smallMarketInfoBlock(
    checkArrayId: ArrayList<String>?,
    callback: (List<SmallMarketBean>) -> Unit
): suspend (ObjectBaseListBeanWithNull<SmallMarketBean>) -> Unit = { bean ->
    bean.data?.let { list ->
        if (checkArrayId != null) {
            withContext(Dispatchers.IO) {
                bean.filterSmallMarketByIds(checkArrayId)
            }
        }
        callback(list)
    }
}
