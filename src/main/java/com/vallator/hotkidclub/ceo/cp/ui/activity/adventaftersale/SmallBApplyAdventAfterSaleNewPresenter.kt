/*
 * Presenter for the batch after-sale application screen. It submits the application, looks up
 * batch info for a sku, and loads the notice text stored under the config name batchSaleText.
 * Every request is bound to the view's lifecycle and skipped when no view is attached. Submit and
 * sku lookup failures go to onSubmitError, while config failures go to error.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AddBatchSaleAfter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api

class SmallBApplyAdventAfterSaleNewPresenter :
    BasePager<SmallBApplyAdventAfterSaleNewActivity>() {
    fun addBatchAfterSale(data: AddBatchSaleAfter) {
        if (v == null) {
            return
        }
        api.addBatchAfterSale(data.toRequestBody())
            .oneKeyBind(v as LifecycleProvider)
            .safeSubscribe(v, true, {
                // The whole response is handed to the view, not just its data.
                v?.applySaleAfterResult(it)
            }, { v?.onSubmitError(it) })
    }

    /**
     * Without a partner, substituteMemberKey is still sent, as an empty string, and isNew is
     * always true.
     */
    fun queryBatchProductSkuInfo(sku: String, partnersMemberKey: String = "") {
        val map = hashMapOf<String, Any?>()
        map["sku"] = sku
        map["isNew"] = true
        map["substituteMemberKey"] = partnersMemberKey
        // The map is built first, but nothing is sent when no view is attached.
        if (v != null) {
            api.queryBatchProductSkuInfo(map.toRequestBody())
                .oneKeyBind(v as LifecycleProvider)
                .safeSubscribe(v, true, {
                    (it.data as AdventBatchProductBySkuBean).skuListVoResponse.specialChooseSkuBatchListResponseList.forEach { item ->
                        item.enable = true
                    }
                    // The loop above has already set enable to true on every entry of
                    // specialChooseSkuBatchListResponseList, and this same data object is passed
                    // on.
                    v?.updateUI(it.data as AdventBatchProductBySkuBean)
                }, { v?.onSubmitError(it) })
        }
    }

    fun getConfigByName() {
        if (v == null) {
            return
        }
        api.getConfigByName(mapOf("name" to "batchSaleText").toRequestBody())
            .oneKeyBind(v as LifecycleProvider)
            .safeSubscribe(v, true, {
                // The config value is cast to String, so the notice shows the raw text returned
                // under batchSaleText.
                v?.updateSaleNotice(it.data as String)
            }, { v?.error(it) })
    }

}
