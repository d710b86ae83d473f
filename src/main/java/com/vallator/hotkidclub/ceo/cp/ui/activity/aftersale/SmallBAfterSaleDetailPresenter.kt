/*
 * Sends after-sale requests for one afterSaleNo and passes each result to the attached
 * SmallBAfterSaleDetailActivity. Every call builds a JSON body and binds the request to the view.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api

class SmallBAfterSaleDetailPresenter : BasePager<SmallBAfterSaleDetailActivity>(){
    /**
     *售后申请详情
     */
    fun getSaleAfterDetail(code:String) {
        // Does nothing when no view is attached. Each callback reads v again with ?., so a result
        // that arrives after the view is detached is dropped.
        v?.let {
            val json= mapOf("afterSaleNo" to code).toRequestBody()
            api.saleAfterDetail(json).oneKeyBind(v).safeSubscribe(it,true,{
                v?.saleAfterDetailData(it.data as AfterSaleDetailBean)
            },{
                v?.error(it)
            })
        }
    }

    /**
     *售后申请详情(撤销)
     */
    fun closeSaleAfter(afterSaleNo:String) {
        v?.let {
            val json= mapOf("afterSaleNo" to afterSaleNo).toRequestBody()
            // On success only updateItemUI is called, and the response body is not read.
            api.closeSaleAfter(json).oneKeyBind(v).safeSubscribe(it,true,{
                v?.updateItemUI()
            },{
                v?.error(it)
            })
        }
    }

}
