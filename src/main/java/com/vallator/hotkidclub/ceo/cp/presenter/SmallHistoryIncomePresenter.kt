/*
 * Fetches one page of small-order income history. The request body is built from the stored
 * channel id and member key, the requested page and a fixed page size. The parsed result goes to
 * the success callback and a network error to the failure callback.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallHistoryIncomeActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallHistoryIncomePresenter : BasePager<SmallHistoryIncomeActivity>() {

    fun getHistoryIncome(
        page: Int,
        successCallBack: (IResponse.SmallOrderHistoryResult) -> Unit,
        failCallBack: (NetError?) -> Unit
    ) {
        // When v is null, nothing is sent and neither callback runs.
        v?.also {
            // The page size is fixed at 12, so each page argument asks for a block of at most 12
            // records.
            getApi().getSmallOrderHistory(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "page" to page,
                    "pageSize" to 12
                ).toRequestBody()
            ).oneKeyBind(it)
                .safeSubscribe(
                    it,
                    false,
                    successCallBack,
                    failCallBack
                )
        }
    }
}
