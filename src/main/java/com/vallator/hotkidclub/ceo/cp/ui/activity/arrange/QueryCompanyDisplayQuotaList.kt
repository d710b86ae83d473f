/*
 * Asks for the branch companies' display (特陈) quotas of a member, optionally filtered by a search
 * term, and hands the list (null when the server sends none) to the caller.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.DisplayAmountInfo
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.showToast

fun SmallBArrangeViewModel.queryCompanyDisplayQuotaList(
    memberKey: String,
    search: String,
    success: (List<DisplayAmountInfo>?) -> Unit
) {
    launch(showDialog = true) {
        val map = mutableMapOf<String, String>()
        map["memberKey"] = memberKey
        map["searchContent"] = search
        mRepo.getApi().queryCompanyDisplayQuotaList(OkhttpUtils.objToRequestBody(map)!!).response(
            {
                it.msg?.showToast()
            },
            { success(it.data) }
        )
    }
}
