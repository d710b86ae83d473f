/*
 * Each suspend method passes the caller's prebuilt request body to the matching call on the
 * inherited `api` object and returns its response as is. The class holds no state, and its calls
 * need no particular order. The repository catches nothing, so any exception that the call raises
 * reaches the calling coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectInvoiceList
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import okhttp3.RequestBody
import retrofit2.http.Body

class SmallInvoiceRepository : NetRepository() {

    /**
     * 小票发票
     */
    suspend fun getSmallInvoiceList(@Body body: RequestBody): ObjectInvoiceList {
        return api.getSmallInvoiceList(body)
    }

    /**
     * 删除小票发票
     */
    suspend fun deleteSmallInvoice(@Body body: RequestBody): ObjectAnyBean {
        return api.deleteSmallInvoice(body)
    }

    /**
     * Unlike the methods above, the result here is an ObjectBaseBean that wraps a CommonBeanList
     * of InvoiceOrderBean.
     */
    suspend fun queryInvoiceOrderList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<InvoiceOrderBean>> {
        return api.queryInvoiceOrderList(body)
    }

    /**
     * This has the same wrapper shape as queryInvoiceOrderList, but its items are
     * SmallInvoiceBean.
     */
    suspend fun queryInvoiceList(@Body body: RequestBody): ObjectBaseBean<CommonBeanList<SmallInvoiceBean>> {
        return api.queryInvoiceList(body)
    }

    suspend fun openInvoice(@Body body: RequestBody): ObjectAnyBean {
        return api.openInvoice(body)
    }
}
