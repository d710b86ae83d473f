/*
 * Wraps the invoice network calls behind callbacks. Each public method builds its request body,
 * runs the matching repository call inside launch, and passes the result to the caller's success
 * callback through response. The two paged queries send the stored member key, the page number and
 * a fixed page size of 10. Deletion and the invoice application post codes taken from the caller.
 * success is called only from the result lambda given to response.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.invoice

import android.app.Application
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

/**
 * The repository passed to the base class is reached as mRepo in every method below.
 */
class SmallInvoiceViewModel(app: Application) : BaseRepositoryViewModel<SmallInvoiceRepository>(app, SmallInvoiceRepository()) {


    /**
     * 获取开票
     */
    fun getSmallInvoiceList(
        showDialog: Boolean = false,
        success: (invoiceList: InvoiceList?) -> Unit
    ) {
        launch(showDialog) {
            // This request takes no parameters, so the shared emptyBody is sent.
            val result = mRepo.getSmallInvoiceList(emptyBody)
            result.response(result = { data ->
                success(data.data)
            })
        }
    }

    fun deleteSmallInvoice(
        invoice: Invoice,
        success: () -> Unit
    ) {
        // Deletion always passes true to launch, whatever the caller wants, while the list queries
        // let the caller choose.
        launch(true) {
            val jsonMap = mutableMapOf<String, Any?>().apply {
                // A null invoiceCode is sent as an empty string instead of being left out of the
                // map.
                put("invoiceCode", invoice.invoiceCode ?: "")
            }
            val result = mRepo.deleteSmallInvoice(OkhttpUtils.objToRequestBody(jsonMap))
            result.response(result = {
                success()
            })
        }
    }

    /**
     * 获取可开发票列表
     */
    fun queryInvoiceOrderList(showDialog: Boolean = false, currentPage: Int, success: (commonBeanList: CommonBeanList<InvoiceOrderBean>?) -> Unit) {
        launch(showDialog) {
            val jsonMap = mutableMapOf<String, Any>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
                put("page", currentPage)
                // The page size is fixed here, so callers can only change currentPage.
                put("pageSize", 10)
            }
            val result = mRepo.queryInvoiceOrderList(OkhttpUtils.objToRequestBody(jsonMap))
            result.response(
                result = {
                    success(it.data)
                }
            )
        }
    }

    /**
     * 获取开票列表
     */
    fun queryInvoiceList(showDialog: Boolean = false, currentPage: Int, success: (commonBeanList: CommonBeanList<SmallInvoiceBean>?) -> Unit) {
        launch(showDialog) {
            val jsonMap = mutableMapOf<String, Any>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
                put("page", currentPage)
                // Same paging body as queryInvoiceOrderList, posted to a different repository
                // call.
                put("pageSize", 10)
            }
            val result = mRepo.queryInvoiceList(OkhttpUtils.objToRequestBody(jsonMap))
            result.response(
                result = {
                    success(it.data)
                }
            )
        }
    }

    /**
     * 开票申请
     */
    fun openInvoice(showDialog: Boolean = false, invoiceId: String?,orderCode : List<String>?,  success: () -> Unit) {
        launch(showDialog) {
            val jsonMap = mutableMapOf<String, Any>().apply {
                put("memberKey", LocalUserInfoManager.getMemberKey())
                // A null invoiceId is sent as an empty string.
                put("id", invoiceId?:"")
                // The codes are copied into a new list, so a null orderCode still sends
                // orderCodeList as an empty list.
                val orderCodeList=ArrayList<String>()
                orderCode?.let {
                    for (s in orderCode){
                        orderCodeList.add(s)
                    }
                }
                put("orderCodeList", orderCodeList)
            }
            val result = mRepo.openInvoice(OkhttpUtils.objToRequestBody(jsonMap))
            result.response(
                result = {
                    success()
                }
            )
        }
    }
}
