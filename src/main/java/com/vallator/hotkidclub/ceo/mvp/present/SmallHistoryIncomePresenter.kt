/*
 * Requests one page of the small-order history for the signed-in member and delivers either the
 * result or the network error through the two callbacks the caller passes in.
 */
package com.vallator.hotkidclub.ceo.mvp.present

import cn.droidlover.xdroidmvp.net.NetError
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallHistoryIncomeActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallHistoryIncomePresenter : BasePager<SmallHistoryIncomeActivity>() {
    fun getHistoryIncome(page: Int, successCallBack: (IResponse.SmallOrderHistoryResult) -> Unit, failCallBack: (NetError?) -> Unit) {
        // Nothing happens when no view is attached, and in that case neither callback runs.
        v?.let {
            // The page size is fixed at 12, so the caller picks only the page number. Channel id
            // and member key are read from LocalUserInfoManager on every call.
            getApi()
                    .getSmallOrderHistory(mapOf("channelId" to LocalUserInfoManager.getChannelId(),
                            "memberKey" to LocalUserInfoManager.getMemberKey(),
                            "page" to page,
                            "pageSize" to 12).toRequestBody())
                    .oneKeyBind(it)
                    .safeSubscribe(
                            it,
                            false,
                            successCallBack,
                            failCallBack
                    )
        }
    }
}
