/*
 * Loads the invoice list and deletes single invoices by code. Each request is bound to the
 * activity lifecycle and reports back to MyInvoiceActivity through its success callbacks. The
 * delete path keeps the caller's list position, so the activity learns which row to drop without
 * reloading the list.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import androidx.lifecycle.Lifecycle

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api

class MyInvoicePresenter: BasePager<MyInvoiceActivity>() {

    /**
     * 获取发票列表
     */
    fun getInvoiceList() {
        // The list request carries no parameters, so emptyBody is sent. On failure, toString is
        // applied to a nullable message, so a missing message is shown as the text null.
        v?.apply {
            this@MyInvoicePresenter.api.getInvoiceList_(
            emptyBody
            ).oneKeyBind(
            v as LifecycleProvider<Lifecycle.Event>
            ).safeSubscribe(
                context = this,
                true,
                successCallBack = {
                    v?.getInvoiceListSuccess(it.data)
                },
                failCallBack = {
                    toast(it?.message.toString())
                }
            )
        }
    }

    /**
     * 删除发票
     */
    fun deleteInvoice(position: Int, memberKey: String, invoiceCode: String) {
        // The body is built from a one-entry map keyed invoiceCode. It is created before the null
        // check on v, so it is built even when no request goes out.
        val json = mapOf("invoiceCode" to invoiceCode).toRequestBody()
        v?.apply {
            // position is never sent to the server; it is only handed back through
            // deleteInvoiceSuccess so the activity can remove that row.
            this@MyInvoicePresenter.api.deleteInvoice_(
                json
            ).oneKeyBind(
                v as LifecycleProvider<Lifecycle.Event>
            ).safeSubscribe(
                context = this,
                true,
                successCallBack = {
                    v?.deleteInvoiceSuccess(position)
                },
                failCallBack = {
                    toast("删除失败, ${it?.message}")
                }
            )
        }
    }
}
