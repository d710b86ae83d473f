/*
 * Loads income data for SamllCEOIncomeDetailActivity. Both requests send the channelId and
 * memberKey from LocalUserInfoManager, are bound to the view's lifecycle, and subscribe without a
 * dialog. The summary request is a single call. The list request is paged through currentPage and
 * pageCount, which persist between calls. Call it with isResetPage true to start over, then plain
 * calls to fetch the following pages.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import android.content.Context

import cn.droidlover.xdroidmvp.net.NetError

import com.trello.rxlifecycle4.LifecycleProvider
import com.vallator.hotkidclub.ceo.cp.ui.activity.SamllCEOIncomeDetailActivity
import com.vallator.hotkidclub.ceo.extension.oneKeyBind
import com.vallator.hotkidclub.ceo.extension.safeSubscribe
import com.vallator.hotkidclub.ceo.extension.toRequestBody
import com.vallator.hotkidclub.ceo.mvp.base.BasePager
import com.vallator.hotkidclub.ceo.mvp.base.getApi
import com.vallator.hotkidclub.ceo.mvp.net.IResponse
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class CEOIncomePresenter : BasePager<SamllCEOIncomeDetailActivity>() {

    /**
     * The 1-based page to request next. It advances only after a successful response.
     */
    private var currentPage: Int = 1
    /**
     * The total page count from the latest list response.
     */
    private var pageCount: Int = 1
    fun getInComeDetail(
        successCallBack: (result: IResponse.SmallInComeDetailResult) -> Unit,
        failCallBack: (error: NetError) -> Unit
    ) {
        // v is cast to both LifecycleProvider and Context, so the attached view must be both.
        getApi(this)
            .getSmallInComeDetail(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey()
                ).toRequestBody()
            )
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(
                v as Context,
                showDialog = false,
                successCallBack = successCallBack,
                failCallBack = failCallBack
            )
    }

    fun getInComeList(
        successCallBack: (result: IResponse.SmallInComeListResult) -> Unit,
        failCallBack: (error: NetError) -> Unit,
        updatePullBack: (isEnableLoadmore: Boolean) -> Unit,
        isResetPage: Boolean = false
    ) {

        // Only a reset rewinds paging. Without one, each call continues from the page reached so
        // far.
        if (isResetPage) {
            currentPage = 1
        }
        // Pages hold 10 records. On success, pageCount comes from data.pages and currentPage
        // increments. For example, with pages=3, loading page 3 makes currentPage 4, so
        // updatePullBack receives true. On failure, currentPage is not changed, so the next call
        // requests the same page again.
        getApi(this)
            .getSmallInComeList(
                mapOf(
                    "channelId" to LocalUserInfoManager.getChannelId(),
                    "memberKey" to LocalUserInfoManager.getMemberKey(),
                    "page" to currentPage,
                    "pageSize" to 10
                ).toRequestBody()
            )
            .oneKeyBind(v as LifecycleProvider<*>)
            .safeSubscribe(
                v as Context, false, successCallBack = {
                    pageCount = it.data.pages
                    currentPage++
                    updatePullBack(currentPage > pageCount)
                    successCallBack(it)
                },
                failCallBack = {
                    failCallBack(it)
                }
            )
    }

}
