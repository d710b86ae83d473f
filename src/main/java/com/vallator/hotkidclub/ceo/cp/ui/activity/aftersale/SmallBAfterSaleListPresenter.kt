/*
 * Sends after-sale list, detail and close requests and hands the results back to the attached list
 * activity. Each call builds a request body from a map, binds the request to the view and
 * subscribes with loading enabled. Success is routed to a view method and failures go to v.error.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBAfterSaleListPresenter : BasePager<SmallBAfterSaleListActivity>() {

    /**
     * 关闭售后
     *
     * @param afterSaleNo 删除售后的单号
     */
    fun closeSaleAfter(afterSaleNo: String, position: Int) {
        // With no attached view the request is skipped entirely; the callbacks re-read v with ?.
        // since it may be null by then.
        if (v != null) {
            val objectMap = mapOf<String, Any>(
                "afterSaleNo" to afterSaleNo
            ).toRequestBody()

            getApi(this).closeSaleAfter(objectMap)
                .oneKeyBind(v)
                .safeSubscribe(v, showDialog = true, successCallBack = {
                    v?.updateItemUI(position)
                }, failCallBack = {
                    v?.error(it)

                })
        }


    }

    /**
     * 获取售后列表
     */
    fun getSaleAfterList(status: String, page: Int) {
        if (v != null) {
            // Page size is fixed at 10, and the channel id and member key come from the locally
            // stored user, so only status and page vary per call.
            val objectMap = mapOf<String, Any>(
                "status" to status,
                "channelId" to LocalUserInfoManager.getChannelId(),
                "page" to page,
                "pageSize" to 10,
                "substituteMemberKey" to LocalUserInfoManager.getMemberKey(),
            ).toRequestBody()

            getApi(this).saleAfterList(objectMap)
                .oneKeyBind(v)
                .safeSubscribe(v, showDialog = true, successCallBack = {
                    v?.saleAfterListData(it.data)
                }, failCallBack = {
                    v?.error(it)
                })
        }

    }

    /**
     * 获取售后详情
     */
    fun getSaleAfterDetail(code: String) {
        if (v != null) {
            val objectMap = mapOf<String, Any>(
                "afterSaleNo" to code
            ).toRequestBody()

            getApi(this).saleAfterDetail(objectMap)
                .oneKeyBind(v)
                .safeSubscribe(v, showDialog = true, successCallBack = {
                    v?.saleAfterDetailData(it.data)
                }, failCallBack = {
                    v?.error(it)
                })
        }

    }
}
