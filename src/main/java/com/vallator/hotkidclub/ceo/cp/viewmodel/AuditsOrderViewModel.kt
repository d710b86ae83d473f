/*
 * Loads gold orders page by page for review and submits approve or reject decisions, each as a
 * request sent through the repository inside launch. The page counter is shared: a first-page
 * query resets it, and each page that returns data advances it, so later-page calls depend on the
 * order of earlier ones.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import android.app.Application

import com.vallator.hotkidclub.ceo.cp.repository.AuditsOrderRepository
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.OkhttpUtils
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.launch
import com.vallator.hotkidclub.ceo.mvvm.network.response
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessOrderBean
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseRepositoryViewModel

class AuditsOrderViewModel(val app: Application) :
    BaseRepositoryViewModel<AuditsOrderRepository>(app, AuditsOrderRepository()) {
    /**
     * Next page to request. It starts at 1 and only moves forward when a response carries data.
     */
    private var mPageNum = 1
    fun queryGoldOrderList(
        isFirstPage: Boolean = false, queryType: String,
        success: ((List<ObjectBusinessOrderBean>, loadMoreEnable: Boolean) -> Unit)? = null
    ) {
        if (isFirstPage) {
            mPageNum = 1;
        }
        launch {
            val request = OkhttpUtils.objToRequestBody(mapOf(
                "page" to mPageNum, "queryType" to queryType,
                "pageSize" to 10, "memberKey" to LocalUserInfoManager.getMemberKey()))
            val bean = mRepo.queryGoldOrderList(request)
            response(bean) {
                it.data?.apply {
                    // More pages remain while current is below pages; for example, current 2 of
                    // pages 3 enables loading more.
                    isLoadMoreEnabled = current < pages
                    success?.invoke(records ?: arrayListOf(), isLoadMoreEnabled)
                    // Advanced after the callback, so a failed or data-less response requests the
                    // same page again next time.
                    mPageNum++;
                }
            }
        }
    }

    fun checkGoldOrder(
        orderCodeList: List<String>,
        checkType: String,
        rejectReason: String = "",
        success: (() -> Unit)? = null
    ) {
        launch {
            val request = OkhttpUtils.objToRequestBody(mutableMapOf(
                "checkType" to checkType, "orderCodeList" to orderCodeList,
                "memberKey" to LocalUserInfoManager.getMemberKey()).apply {
                // The reject reason is sent only when checkType is "2".
                if ("2" == checkType) {
                    this["rejectReason"] = rejectReason
                }
            })
            val bean = mRepo.checkGoldOrder(request)
            response(bean, {
                showToast("更新失败")
            }) {
                // Null data or a missing success callback shows the failure toast, as an error
                // response does.
                it.data?.apply {
                    success?.run {
                        this()
                    } ?: showToast("更新失败")
                } ?: showToast("更新失败")
            }
        }
    }
}
