/*
 * Forwards invoice requests to the network service returned by getApi(), with one suspend method
 * per endpoint. The requests cover listing, deleting, opening, adding, updating and emailing
 * invoices, plus order lookups. Each method passes the caller's RequestBody through unchanged and
 * returns the service's response wrapper without unpacking it. Checking the status and handling
 * errors is left to the caller. The class has no fields, so its calls can be made in any order.
 */
package com.vallator.hotkidclub.ceo.cp.repository

import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceTypeSwitchBean
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInvoiceList
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import okhttp3.RequestBody
import retrofit2.http.Body

/**
 * Nothing here catches exceptions, so a failure thrown by the service call leaves the suspend
 * function and reaches the calling coroutine.
 */
class SmallInvoiceRepository : NetRepository() {

    suspend fun getSmallInvoiceList(@Body body: RequestBody): ObjectInvoiceList {
        return getApi().getSmallInvoiceList(body)
    }

    suspend fun deleteSmallInvoice(@Body body: RequestBody): ObjectAnyBean {
        return getApi().deleteSmallInvoice(body)
    }

    suspend fun queryInvoiceOrderList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<InvoiceOrderBean>> {
        return getApi().queryInvoiceOrderList(body)
    }

    suspend fun queryInvoiceList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<SmallInvoiceBean>> {
        return getApi().queryInvoiceList(body)
    }

    suspend fun openInvoice(@Body body: RequestBody): ObjectAnyBean {
        return getApi().openInvoice(body)
    }

    suspend fun checkMemberInvoiceInfo(@Body body: RequestBody): ObjectAnyBean {
        return getApi().checkMemberInvoiceInfo(body)
    }

    /**
     * The two list queries return ObjectBaseBean, but this call, addInvoiceApi and
     * queryInvoiceByOrderCode return ObjectBaseBeanWithNull, so callers read each payload through
     * its own wrapper type.
     */
    suspend fun queryMemberInvoiceSwitch(@Body body: RequestBody): ObjectBaseBeanWithNull<InvoiceTypeSwitchBean> {
        return getApi().queryMemberInvoiceSwitch(body)
    }

    suspend fun addInvoiceApi(@Body body: RequestBody): ObjectBaseBeanWithNull<Invoice> {
        return getApi().addInvoiceApi(body)
    }

    suspend fun updateInvoiceApi(@Body body: RequestBody): ObjectBooleanBean {
        return getApi().updateInvoiceApi(body)
    }

    suspend fun feedbackSubmit(@Body body: RequestBody): ObjectAnyBean {
        return getApi().feedbackSubmit(body)
    }

    suspend fun queryInvoiceByOrderCode(@Body body: RequestBody): ObjectBaseBeanWithNull<SmallInvoiceBean> {
        return getApi().queryInvoiceByOrderCode(body)
    }

    suspend fun pushInvoiceEmail(@Body body: RequestBody): ObjectAnyBean {
        return getApi().pushInvoiceEmail(body)
    }
}
