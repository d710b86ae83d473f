/*
 * Fetches one page of after-sale records, filtered by status, through the repository's RxJava API.
 * The caller supplies the page number, and results or errors go to optional callbacks.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application
import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.net.XApi

import com.vallator.hotkidclub.ceo.common.bean.AfterSaleListBean
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvvm.network.NetRepository
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class SmallBMyAfterSaleViewModel(val app: Application) :
    BaseRepositoryViewModel<NetRepository>(app, NetRepository()) {

    fun getSaleAfterList(
        content: Context,
        status: String,
        page: Int,
        successCallBack: ((AfterSaleListBean) -> Unit)? = null,
        failCallBack: ((NetError) -> Unit)? = null
    ) {
        // The page size is fixed at 10, so callers can pick the page but not its size.
        val paramMap = mapOf(
            "status" to status,
            "page" to page,
            "pageSize" to 10,
        )
        // The API and scheduler transformers are applied before subscribing, so the request is set
        // up before safeSubscribe delivers results.
        mRepo.api.saleAfterList(paramMap.toRequestBody())
            .compose(XApi.getApiTransformer())
            .compose(XApi.getScheduler())
            .safeSubscribe(content, true, {
                // Only the data field is passed on, and with no success callback the result is
                // dropped.
                successCallBack?.invoke(it.data)
            }, failCallBack)
    }
}
