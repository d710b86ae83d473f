/*
 * Sends after-sale requests for one after-sale number on behalf of
 * SmallBAdventAfterSaleDetailActivity and hands the results back to it. Both methods run only
 * while a view is attached. Each posts a map as a request body, binds the call to the view with
 * oneKeyBind, and routes failures to the view's error method.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBAdventAfterSaleDetailPresenter :BasePager<SmallBAdventAfterSaleDetailActivity>(){
    //售后详情API
    fun getSaleAfterDetail(code:String){
        v?.let {
            // The payload pairs the after-sale number with the channel id from
            // LocalUserInfoManager. The response data is cast to AdventAfterSaleDetailBean before
            // saleAfterDetailData receives it.
            val paramMap = mutableMapOf(
                Pair("afterSaleNo", code),
                Pair("channelId",LocalUserInfoManager.getChannelId())
            )
            api.queryBatchAfterSaleDetail(paramMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(v, true,
                        {
                            v?.saleAfterDetailData(it.data as AdventAfterSaleDetailBean)
                        },
                        { error ->
                            v?.error(error)
                        })
        }
    }

    //取消售后
    fun closeBatchSaleAfter(afterSaleNo:String){
        v?.let {
            val paramMap = mutableMapOf(
                Pair("afterSaleNo", afterSaleNo)
            )
            api.closeBatchSaleAfter(paramMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(v, true,
                    {
                        // Closing sends only the after-sale number, and on success the view
                        // refreshes through updateItemUI with no result data.
                        v?.updateItemUI()
                    },
                    { error ->
                        v?.error(error)
                    })
        }
    }
}
