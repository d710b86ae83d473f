/*
 * Drives the after-sale list screen in SmallBAdventAfterSaleActivity by loading pages of orders
 * for a status, cancelling one order and looking up a configuration value by name. Every call runs
 * only while a view is attached and binds its request to the view with oneKeyBind. Failures go to
 * the view's error method, while successes call a view method matching the request.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleListBean
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBAdventAfterSaleListPresenter :BasePager<SmallBAdventAfterSaleActivity>(){

    fun getSaleAfterList(status:String, page:Int){
        v?.let {
            // Page size is fixed at 10. The member key is sent as substituteMemberKey only when
            // isManager or isDBJob holds, and otherwise an empty string is sent.
            val paramMap = mutableMapOf(
                Pair("status", status),
                Pair("channelId", LocalUserInfoManager.getChannelId()),
                Pair("page", page),
                Pair("pageSize", 10),
                Pair("substituteMemberKey", if (LocalUserInfoManager.isManager() || LocalUserInfoManager.isDBJob()) LocalUserInfoManager.getMemberKey() else "")
            )
            api.adventSaleAfterList(paramMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(v, true,
                        {
                            v?.saleAfterListData(it.data as AdventAfterSaleListBean)
                        },
                        { error ->
                            v?.error(error)
                        })
        }
    }

    //取消售后
    fun closeBatchSaleAfter(afterSaleNo:String, position:Int){
        v?.let {
            val paramMap = mutableMapOf(
                Pair("afterSaleNo", afterSaleNo)
            )
            api.closeBatchSaleAfter(paramMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(v, true,
                    {
                        // The caller's list position is handed back on success so the activity can
                        // update just that row.
                        v?.updateItemUI(position)
                    },
                    { error ->
                        v?.error(error)
                    })
        }
    }

    //通过name查找配置
    fun getConfigByName(name:String){
        v?.let {
            val paramMap = mutableMapOf(
                Pair("name", name)
            )
            api.getConfigByName(paramMap.toRequestBody())
                .oneKeyBind(v)
                .safeSubscribe(v, true,
                    {
                        // The returned data is cast to String and passed with the requested name,
                        // so the activity can tell which lookup answered.
                        v?.updateRightTitleVisibility(it.data as String,name)
                    },
                    { error ->
                        v?.error(error)
                    })
        }
    }
}
