/*
 * Sends invoice requests for the activity and routes the replies back to it. Type 3 views an
 * invoice, any other type downloads it, and pushInvoice emails it to an address.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.Presentor
import com.vallator.hotkidclub.ceo.mvp.net.Api

class CheckInvoiceDetailPresenter : Presentor<CheckInvoiceDetailActivity>(Api.getWantWantService()) {

    fun queryInvoice(orderCode: String, type:Int) {
        val params = mapOf(
            Pair("orderCode", orderCode),
            Pair("type",type)
        )
        // Nothing is sent when no view is attached, and the request is tied to the view as a
        // LifecycleProvider.
        v?.apply {
            queryInvoice(params.toRequestBody())
                .oneKeyBind(v as LifecycleProvider<*>)
                .safeSubscribe(this,true,{
                    if (type == 3){
                        this@CheckInvoiceDetailPresenter.v.queryInvoiceSuccess(it.data)

                    }else this@CheckInvoiceDetailPresenter.v.downloadPDF(it.data)
                },{
                    // Failures only show a toast, with wording chosen by the same type.
                    if (type == 3) "查看失败".toast()
                    else "下载失败".toast()
                })
        }
    }

    fun pushInvoice(orderCode: String,email: String){
        val params = mapOf(
            Pair("orderCode", orderCode),
            Pair("email",email)
        )
        val view = v
        // Success shows a confirmation toast, and failures show a failure toast.
        pushInvoice(params.toRequestBody())
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(view!!,false,{
                "提交成功，请注意查收！".toast()
            },{
                "提交失败".toast()
            })
    }

}
