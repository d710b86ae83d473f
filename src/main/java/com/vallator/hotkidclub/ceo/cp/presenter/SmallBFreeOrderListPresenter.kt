/*
 * Loads the current member's trial-sale applications one page at a time and cancels an application
 * from the list. getApplyList posts the member key, the page index given by the fragment, a page
 * size of 10 and an optional status filter. It then hands the response's data to getListSuccess.
 * cancelApply posts the same cancel request as the detail screen, but on code 0 it calls the
 * fragment's refreshCurrentData instead of a success callback. Paging state lives in the caller,
 * which passes mCurrentPage on every call.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.cp.ui.fragment.SmallBFreeOrderListFragment
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.net.Api
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.net.MyApiSubscriber
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils

/**
 * 小B端试销提报申请
 */
class SmallBFreeOrderListPresenter : BasePager<SmallBFreeOrderListFragment>() {
    /**
     * 获取试销申请列表
     * @param applyStatus 试销申请列表状态，-1 时不按状态筛选
     */
    fun getApplyList(applyStatus: Int, mCurrentPage: Int) {
        val map = mutableMapOf<String, Any?>()
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        // The page number is sent under currentIndex exactly as passed; this presenter keeps no
        // page counter of its own.
        map["currentIndex"] = mCurrentPage
        map["pageSize"] = 10
        // A status of -1 leaves the status key out, so the query is not filtered by status; any
        // other value, for example 2, is sent as status = 2.
        when (applyStatus) {
            -1 -> {
            }
            else -> map["status"] = applyStatus
        }
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().queryFreeOrderList(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(
                object :
                    MyApiSubscriber<IResponse.FreeOrderListBeanResult>(v.context, false) {
                    override fun on_Next(data: IResponse.FreeOrderListBeanResult?) {
                        // When the response or its data is null, nothing is passed to the fragment
                        // and no message is shown.
                        data?.data?.let {
                            v.getListSuccess(it)
                        }
                    }

                    // Failures only toast; getListSuccess is not called.
                    override fun onFail(error: NetError) {
                        error.message.toString().toast()
                    }
                })

    }
    /**
     * 小B撤销试销申请
     * @param applyId 申请单号
     */
    fun cancelApply(applyId:String){
        val map = mutableMapOf<String, Any?>()
        map["applyOrderCode"] = applyId
        map["memberKey"] = LocalUserInfoManager.getMemberKey()
        val body = OkhttpUtils.objToRequestBody(map)
        Api.getWantWantService().cancelFreeOrderApply(body)
            .compose(XApi.getScheduler())
            .compose(XApi.getApiTransformer())
            .compose(v.bindToLifecycle())
            .safeSubscribe(object : MyApiSubscriber<IResponse.ObjectBean>(v.context, false) {
                override fun on_Next(data: IResponse.ObjectBean?) {
                    // On code 0 the fragment is asked to refresh its current data; other codes
                    // toast MSG, and the list is not touched here.
                    when(data?.code){
                        0 -> {
                            v.refreshCurrentData()
                        }
                        else -> data?.MSG?.toast()
                    }
                }

                override fun onFail(error: NetError) {
                    error.message.toString().toast()
                }
            })
    }
}
