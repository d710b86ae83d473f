/*
 * Sends invoice create and update requests that the caller has already built as a RequestBody.
 * Each call is bound to the activity lifecycle with oneKeyBind and then subscribed. On success the
 * returned data goes back to the activity and a toast confirms the action. On failure a toast
 * shows the error message.
 */
package com.vallator.hotkidclub.ceo.mvp.ui.invoice

import androidx.lifecycle.Lifecycle

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.api

import okhttp3.RequestBody

class InputInvoiceInformationPresenter: BasePager<InputInvoiceInformationActivity>() {

    /**
     * 发票保存
     */
    fun addInvoice(requestBody: RequestBody) {
        // Nothing is sent when v is null. Inside apply, this refers to v, so the labelled this@ is
        // needed to reach the presenter's api.
        v?.apply {
            this@InputInvoiceInformationPresenter.api.addInvoice_(
                requestBody
            ).oneKeyBind(
                v as LifecycleProvider<Lifecycle.Event>
            ).safeSubscribe(
                context = this,
                true,
                successCallBack = {
                    v?.addInvoiceSuccess(it.data)
                    toast("添加发票成功")
                },
                failCallBack = {
                    toast("添加发票失败, ${it?.message}")
                }
            )
        }
    }

    /**
     * 发票修改
     */
    fun updateInvoice(requestBody: RequestBody) {
        // Follows the same path as addInvoice but calls updateInvoice_ and reports through
        // updateInvoiceSuccess, so a change to one flow usually needs the same change here.
        v?.apply {
            this@InputInvoiceInformationPresenter.api.updateInvoice_(
                requestBody
            ).oneKeyBind(
                v as LifecycleProvider<Lifecycle.Event>
            ).safeSubscribe(
                context = this,
                true,
                successCallBack = {
                    v?.updateInvoiceSuccess(it.data)
                    toast("修改发票成功")
                },
                failCallBack = {
                    toast("修改发票失败, ${it?.message}")
                }
            )
        }
    }
}
