/*
 * Fetches one page of after-sale records filtered by status for the after-sale list activity. The
 * parsed list is passed to saleAfterListData, and a failure is passed to error.
 */
package com.vallator.hotkidclub.ceo.cc.presenter

import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.common.ui.activity.CMyAfterSaleListActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi

class CMyAfterSaleListPresenter : BasePager<CMyAfterSaleListActivity>() {
    /**
     * Page size is fixed at 10, and the response data is cast to AfterSaleListBean before it
     * reaches the activity. Nothing is sent when no view is attached.
     */
    fun getSaleAfterList(status: String, page: Int) {
        v?.let {
            getApi(this).saleAfterList(
                mapOf(
                    "status" to status,
                    "page" to page,
                    "pageSize" to 10
                ).toRequestBody()
            ).oneKeyBind(v).safeSubscribe(
                it, true,
                {
                    v?.saleAfterListData(it.data as AfterSaleListBean)
                },
                {
                    v?.error(it)
                }
            )
        }
    }
}
