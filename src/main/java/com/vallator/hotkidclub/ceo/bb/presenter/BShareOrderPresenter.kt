/*
 * Sends order-list and top-tip requests for the share-order screen and passes each result back to
 * v. Both methods fill a params object, turn it into a body with toRequestBody, call a service
 * method, then chain oneKeyBind(v) and safeSubscribe, sending success data or the error to a
 * matching v callback. Nothing is sent while v is null, and no paging state is kept here.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import com.vallator.hotkidclub.ceo.bb.ui.activity.BShareOrderActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListTipParams
import com.vallator.hotkidclub.ceo.mvp.net.Api

class BShareOrderPresenter : Presentor<BShareOrderActivity>(Api.getWantWantService()) {

    fun reqOrderList(requestStatus: String?, page: Int) {
        val params = OrderListParams().apply {
            // A null status is sent as "ALL", but onShowOrderList still receives the original
            // requestStatus, so the callback sees null rather than "ALL".
            status = requestStatus ?: "ALL"
            orderType = 1
            this.page = page
            shareFlag = 1
        }
        v?.run activity@{
            params.toRequestBody().run {
                // The inner run makes the request body the receiver, so the activity label is what
                // lets safeSubscribe receive v itself.
                getShareOrderList(this)
                    .oneKeyBind(v)
                    .safeSubscribe(this@activity, true,
                        successCallBack = {
                           v?.onShowOrderList(it.data,requestStatus, page)
                        },
                        failCallBack = {
                            v?.onShowOrderListError(it)
                        })
            }
        }
    }

    fun getTopTio() {
        val params = OrderListTipParams().apply {
            // Unlike reqOrderList, this passes false in safeSubscribe's flag slot.
            setIsAgency(false)
        }
        v?.run activity@{
            params.toRequestBody().run {
                getOrderListTopTip(this)
                    .oneKeyBind(v)
                    .safeSubscribe(this@activity, false,
                        successCallBack = {
                            v?.onGetTopTip(it.data)
                        },
                        failCallBack = {
                            v?.onGetTopTipError(it)
                        }
                    )

            }
        }
    }
}
