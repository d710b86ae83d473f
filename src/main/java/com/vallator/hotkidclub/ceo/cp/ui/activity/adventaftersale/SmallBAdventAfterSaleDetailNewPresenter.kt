/*
 * Presenter for the after-sale detail screen: it loads the detail for an after-sale number and can
 * close that after-sale. Each request is skipped when no view is attached and is bound to the
 * view's lifecycle. Failures of either request go to the view's error method.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBAdventAfterSaleDetailNewPresenter :
    BasePager<SmallBAdventAfterSaleDetailNewActivity>() {
    fun getSaleAfterDetail(code: String) {
        if (v == null) {
            return
        }
        // The body always carries sourceType 1 together with the channel id read from local user
        // info.
        val map = mapOf(
            "afterSaleNo" to code,
            "sourceType" to 1,
            "channelId" to LocalUserInfoManager.getChannelId()
        )
        api.queryBatchAfterSaleDetail(map.toRequestBody())
            .oneKeyBind(v as LifecycleProvider)
            .safeSubscribe(v, true, {
                // The response data is cast to AdventAfterSaleDetailBean before it reaches the
                // view.
                v?.saleAfterDetailData(it.data as AdventAfterSaleDetailBean)
            }, { v?.error(it) })
    }

    fun closeBatchSaleAfter(afterSaleNo: String) {
        if (v == null) {
            return
        }
        api.closeBatchSaleAfter(mapOf("afterSaleNo" to afterSaleNo).toRequestBody())
            .oneKeyBind(v as LifecycleProvider)
            .safeSubscribe(v, true, {
                // Success only tells the view to refresh its item, and the response body is not
                // read.
                v?.updateItemUI()
            }, { v?.error(it) })
    }
}
