/*
 * Turns invoice and receipt actions from the screens into repository requests and hands the
 * results back through callbacks. Each public method either builds a key/value map from its
 * arguments and converts it with OkhttpUtils.objToRequestBody, or takes a ready RequestBody from
 * the caller. Inside launch it calls the matching method on the shared repository mRepo. It then
 * passes the reply to response together with a lambda that forwards the reply's value to the
 * caller's success callback. No state is kept between calls apart from the repository instance
 * given to the base class.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.cp.repository.SmallInvoiceRepository
import com.vallator.hotkidclub.ceo.extension.emptyBody
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceList
import com.vallator.hotkidclub.ceo.mvp.bean.InvoiceTypeSwitchBean
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.network.InvoiceOrderBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAnyBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBooleanBean
import com.vallator.hotkidclub.ceo.mvvm.network.SmallInvoiceBean
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

import okhttp3.RequestBody

/**
 * The repository is created once here and reached through mRepo in every method, so all calls from
 * one view model share that instance.
 */
class SmallInvoiceViewModel(app: Application) :
    BaseRepositoryViewModel<SmallInvoiceRepository>(app, SmallInvoiceRepository()) {

    //获取小票集合
    fun getSmallInvoiceList(
        showDialog: Boolean = false,
        substituteMemberKey: String,
        finish: () -> Unit,
        success: (InvoiceList?) -> Unit
    ) {
        // The showDialog and finish arguments go to launch unchanged; only substituteMemberKey is
        // sent, so the list is chosen entirely by that key.
        launch(
            showDialog, finish,
            block = {
                val map = mutableMapOf<String, Any>()
                map["substituteMemberKey"] = substituteMemberKey
                val rspData = mRepo.getSmallInvoiceList(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success(it.data) }
            }
        )
    }

    //删除某条发票记录
    fun deleteSmallInvoice(
        invoice: Invoice,
        substituteMemberKey: String,
        success: () -> Unit
    ) {
        // Always passes true for showDialog and gives launch no finish callback. Only the invoice code
        // and the member key are sent, so the rest of the Invoice object is ignored.
        launch(
            true,
            block = {
                val map = mutableMapOf<String, Any?>()
                map["invoiceCode"] = invoice.invoiceCode ?: ""
                map["substituteMemberKey"] = substituteMemberKey
                val rspData = mRepo.deleteSmallInvoice(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success() }
            }
        )
    }

    //根据订单状态查询开票订单列表
    fun queryInvoiceOrderList(
        showDialog: Boolean = false, isInvoice: Int, substituteMemberKey: String,
        currentPage: Int, type: String, keyword: String, placedAtStart: String,
        placedAtEnd: String, finish: () -> Unit, success: (CommonBeanList<InvoiceOrderBean>?) -> Unit
    ) {
        // All eight arguments go into one map. For example, asking for page 2 still resends type,
        // keyword and both placedAt bounds, so a paging caller must pass the same filters each
        // time or the pages will not line up.
        launch(
            showDialog, finish, block = {
                val map = mutableMapOf<String, Any>()
                map["isInvoice"] = isInvoice
                map["substituteMemberKey"] = substituteMemberKey
                map["type"] = type
                map["keyword"] = keyword
                map["placedAtStart"] = placedAtStart
                map["placedAtEnd"] = placedAtEnd
                map["currentPage"] = currentPage
                val rspData = mRepo.queryInvoiceOrderList(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success(it.data) }
            }
        )
    }

    //查询开票记录列表
    fun queryInvoiceList(
        showDialog: Boolean = false,
        finish: () -> Unit,
        currentPage: Int,
        success: (CommonBeanList<SmallInvoiceBean>?) -> Unit
    ) {
        // Only currentPage is sent, so this list is not filtered by any member key.
        launch(
            showDialog,
            finish,
            block = {
                val map = mutableMapOf<String, Any>()
                map["currentPage"] = currentPage
                val rspData = mRepo.queryInvoiceList(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success(it.data) }
            }
        )
    }

    //开发票
    fun openInvoice(
        showDialog: Boolean = false,
        invoiceId: String?,
        substituteMemberKey: String,
        orderCode: List<String>?,
        success: () -> Unit
    ) {
        // The map allows null values, so a null invoiceId or orderCode list is still placed under
        // its key before conversion instead of being left out.
        launch(
            showDialog,
            block = {
                val map = mutableMapOf<String, Any?>()
                map["substituteMemberKey"] = substituteMemberKey
                map["invoiceId"] = invoiceId
                map["orderCode"] = orderCode
                val rspData = mRepo.openInvoice(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success() }
            }
        )
    }

    /**查询开票信息是否存在*/
    fun checkMemberInvoiceInfo(
        invoiceCode: String, substituteMemberKey: String,
        error: ((ObjectAnyBean?) -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        // Here the trailing lambda is the body, and there is no finish callback.
        launch(true) {
            // Both values are plain strings, so the map is typed String to String, unlike the Any
            // maps used by the other methods.
            val map = mutableMapOf<String, String>()
            map["invoiceCode"] = invoiceCode
            map["substituteMemberKey"] = substituteMemberKey
            val requestBody = OkhttpUtils.objToRequestBody(map)
            val rspDatas = mRepo.checkMemberInvoiceInfo(requestBody)

            // The optional error callback goes to response alongside the reply, and success takes
            // no data. When the caller leaves either callback null, nothing is invoked for that
            // outcome.
            response(rspDatas, error) { success?.invoke() }
        }
    }

    /**查询会员发票开关信息*/
    fun queryMemberInvoiceSwitch(
        success: ((InvoiceTypeSwitchBean?) -> Unit)? = null
    ) {
        launch(true) {
            // No arguments are needed, so the shared emptyBody is sent instead of a converted map.
            val rspData = mRepo.queryMemberInvoiceSwitch(emptyBody)
            response(rspData) { success?.invoke(it.data) }
        }
    }

    /**（新增）开票信息录入*/
    fun addInvoiceApi(
        body: RequestBody,
        error: ((ObjectBaseBeanWithNull<Invoice>?) -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        launch(true) {
            // The caller builds the RequestBody, so the fields it holds are decided outside this
            // class.
            val rspData = mRepo.addInvoiceApi(body)
            // The error callback is typed to the same wrapper as the reply, ObjectBaseBeanWithNull
            // of Invoice.
            response(rspData, error) { success?.invoke() }
        }
    }

    /**（修改）会员开票信息*/
    fun updateInvoiceApi(
        body: RequestBody,
        error: ((ObjectBooleanBean?) -> Unit)? = null,
        success: (() -> Unit)? = null
    ) {
        launch(true) {
            val rspData = mRepo.updateInvoiceApi(body)
            // Same shape as addInvoiceApi, but the reply and the error callback use
            // ObjectBooleanBean.
            response(rspData, error) { success?.invoke() }
        }
    }

    /**提交反馈*/
    fun feedbackSubmit(
        orderCode: String,
        productGroupId: String,
        productGroupName: String,
        success: (() -> Unit)? = null
    ) {
        // Sends the order code with the product group id and name, and the success callback gets
        // no data from the reply.
        launch(
            true, block = {
                val map = mutableMapOf<String, Any>()
                map["productGroupId"] = productGroupId
                map["productGroupName"] = productGroupName
                map["orderCode"] = orderCode
                val rspData = mRepo.feedbackSubmit(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success?.invoke() }
            }
        )
    }

    /**根据订单号查询发票*/
    fun queryInvoiceByOrderCode(
        orderCode: String,
        success: ((SmallInvoiceBean?) -> Unit)? = null
    ) {
        // The matched SmallInvoiceBean, which may be null, is passed to success.
        launch(
            true, block = {
                val map = mutableMapOf<String, Any>()
                map["orderCode"] = orderCode
                val rspData = mRepo.queryInvoiceByOrderCode(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success?.invoke(it.data) }
            }
        )
    }

    /**发送发票到邮箱*/
    fun pushInvoiceEmail(
        invoiceNo: String,
        email: String,
        success: (() -> Unit)? = null
    ) {
        // The invoiceNo and email are sent exactly as given, and success is called with no data.
        launch(
            true, block = {
                val map = mutableMapOf<String, Any>()
                map["invoiceNo"] = invoiceNo
                map["email"] = email
                val rspData = mRepo.pushInvoiceEmail(OkhttpUtils.objToRequestBody(map))
                response(rspData) { success?.invoke() }
            }
        )
    }
}
