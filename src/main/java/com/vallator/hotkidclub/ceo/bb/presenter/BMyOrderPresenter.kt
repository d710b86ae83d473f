/*
 * Builds order-related requests for the order screen's presenter and sends each one through
 * getApi(), then reports the outcome back to v. Each public method fills a parameter object or a
 * map, turns it into a request body, and binds the call with oneKeyBind before subscribing. List
 * and tip results go to v's callbacks, and the screenshot methods return their results through
 * caller-supplied lambdas instead. Every method first checks v, so nothing is sent while v is
 * null. The two list methods share the same field mapping and differ only in endpoint and
 * memberKey.
 */
package com.vallator.hotkidclub.ceo.bb.presenter

import android.content.Context
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMyOrderActivity
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListParams
import com.vallator.hotkidclub.ceo.mvp.model.request.OrderListTipParams
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import kotlin.collections.emptyList
import kotlin.text.replace

class BMyOrderPresenter : BasePager<BMyOrderActivity>() {

    fun reqOrderList(
        requestStatus: String?,
        page: Int,
        filterType: String,
        placedAtStart: String,
        placedAtEnd: String,
        keyword: String = ""
    ) {
        val params = OrderListParams()
        // A null status becomes "ALL", so the server always receives a status value; the other
        // filter fields are passed through as given.
        params.status = requestStatus ?: "ALL"
        params.orderType = 2
        params.page = page
        params.shareFlag = 0
        params.type = filterType
        // Every dot in each bound becomes a dash, for example "1.2.3" becomes "1-2-3". Strings
        // without dots are sent unchanged, and an empty string stays empty.
        params.placedAtStart = placedAtStart.replace(".", "-")
        params.placedAtEnd = placedAtEnd.replace(".", "-")
        params.keyword = keyword
        params.userIdentity = LocalUserInfoManager.getIsPartJob()

        v?.let {
            getApi().getOrderList(params.toRequestBody()).oneKeyBind(v)
                .safeSubscribe(it, true, {
                    // The requestStatus and page that produced this request are passed back with
                    // the data, so the receiver can match the result to its query.
                    v?.onShowOrderList(it.data, requestStatus, page)
                }, {
                    v?.onShowOrderListError(it)
                })
        }

    }

    //管理订单列表
    fun reqManagerOrderList(
        requestStatus: String?,
        page: Int,
        filterType: String,
        placedAtStart: String,
        placedAtEnd: String,
        keyword: String = "",
        memberKey: String = ""
    ) {

        val params = OrderListParams()
        params.status = requestStatus ?: "ALL"
        params.orderType = 2
        params.page = page
        params.shareFlag = 0
        params.type = filterType
        params.placedAtStart = placedAtStart.replace(".", "-")
        params.placedAtEnd = placedAtEnd.replace(".", "-")
        params.keyword = keyword
        params.userIdentity = LocalUserInfoManager.getIsPartJob()
        // memberKey is the only field added beyond reqOrderList. Its empty default still sends the
        // key with an empty value.
        params.memberKey = memberKey

        v?.let {
            // This uses a separate endpoint from reqOrderList, but results and errors go to the
            // same v callbacks.
            getApi().geManagerOrderList(params.toRequestBody()).oneKeyBind(v)
                .safeSubscribe(it, true, {
                    v?.onShowOrderList(it.data, requestStatus, page)
                }, {
                    v?.onShowOrderListError(it)
                })
        }

    }

    fun getTopTio() {
        val params = OrderListTipParams()
        // isAgency is the only field set; every other OrderListTipParams field keeps its default.
        params.setIsAgency(true)

        v?.let {
            getApi().getOrderListTopTip(params.toRequestBody()).oneKeyBind(v)
                .safeSubscribe(it, false, {
                    v?.onGetTopTip(it.data)
                }, {
                    v?.onGetTopTipError(it)
                })
        }


    }

    fun getQADialog(context: Context, type: Int, orderCode: String = "") {
        v?.let {
            val params = mutableMapOf<String, Any>()
            params["channelId"] = LocalUserInfoManager.getChannelId()
            params["memberKey"] = LocalUserInfoManager.getMemberKey()
            params["type"] = type
            params["orderCode"] = orderCode
            // The !! throws if objToRequestBody returns null for this map.
            getApi().getHomePageDialog(OkhttpUtils.objToRequestBody(params)!!)
                .oneKeyBind(it).safeSubscribe(context, false, successCallBack = {

                }, failCallBack = {
                    it?.message?.showToast()
                })
        }
    }

    /**直接订单上传截图*/
    fun directlyOrderImageUpload(
        context: Context,
        orderCode: String = "",
        imageList: MutableList<String>,
        callback: () -> Unit
    ) {
        v?.let {
            val params = mutableMapOf<String, Any>()
            // The list is placed in the map as-is and serialized along with orderCode.
            params["imageList"] = imageList
            params["orderCode"] = orderCode
            getApi().directlyOrderImageUpload(OkhttpUtils.objToRequestBody(params)!!)
                .oneKeyBind(it).safeSubscribe(context, true, successCallBack = {
                    callback.invoke()
                }, failCallBack = {
                    it?.message?.showToast()
                })
        }
    }

    /**直接订单查询截图*/
    fun queryDirectlyOrderImage(
        context: Context,
        orderCode: String = "",
        callback: (List<String>) -> Unit
    ) {
        v?.let {
            val params = mutableMapOf<String, Any>()
            params["orderCode"] = orderCode
            getApi().queryDirectlyOrderImage(OkhttpUtils.objToRequestBody(params)!!)
                .oneKeyBind(it).safeSubscribe(context, true, successCallBack = {
                    callback.invoke(it.data ?: emptyList())
                }, failCallBack = {
                    it?.message?.showToast()
                })
        }
    }

}
