/*
 * Requests one after-sale order's detail by its number and hands either the returned data or the
 * error back to the bound AfterSaleDetailActivity.
 */
package com.vallator.hotkidclub.ceo.common.presenter

import com.vallator.hotkidclub.ceo.common.ui.activity.AfterSaleDetailActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api

class AfterSaleDetailPresenter : BasePager<AfterSaleDetailActivity>() {
    /**
     * 售后单详情
     */
    fun getSaleAfterDetail(code: String){
        // No request is made while no view is attached, and the callbacks check v again with ?. so
        // a view cleared before the reply arrives is skipped.
        v?.let {
            // The order number is sent as the afterSaleNo field of a body built from a one-entry
            // map.
            api.saleAfterDetail(mapOf("afterSaleNo" to code ).toRequestBody())
                    .oneKeyBind(v).safeSubscribe(it,true,{
                        v?.saleAfterDetailData(it.data)
                    },{
                        v?.error(it)
                    })
        }
    }
}
